/*
 * Reports whether the app currently holds a runtime permission by comparing ContextCompat's check
 * with PERMISSION_GRANTED.
 */
package lv.gardalix.manslattelecom.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHelper {

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
