package lv.gardalix.manslattelecom.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the address in whatever app handles web links.
 */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

fun openUrl(activity: Activity, url: String) = activity.openUrl(url)

/**
 * Opens the dialer with the number filled in; the user still has to place the call.
 */
fun openDialer(context: Context, number: String) {
    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}
