/*
 * Copies text to the system clipboard as a plain-text clip labelled "TET"; if no clipboard service
 * is returned, nothing happens.
 */
package lv.gardalix.manslattelecom.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

object ClipboardHelper {
    fun clipText(text: String, context: Context) {
        ContextCompat.getSystemService(context, ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("TET", text))
    }
}
