/*
 * Computes banner sizes in pixels from the screen and the device configuration, and adds a helper
 * that edits a view's layout params in place. The width is the screen width minus a fixed drawer
 * width. The height comes from the width by a ratio picked by the tablet and phone-landscape
 * flags; in phone landscape it is capped by the height left below the status bar and action bar
 * and above the bottom tab bar.
 */
package lv.gardalix.manslattelecom.banner

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.util.ScreenUtils

fun View.alterLayoutParams(callback: ViewGroup.LayoutParams.() -> Unit) {
    // Reassigning layoutParams lets the view pick up the changed values.
    layoutParams = layoutParams.apply {
        callback.invoke(this)
    }
}

fun bannerWidth(context: Context): Int = ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.fake_drawer_width)

fun bannerHeight(context: Context): Int {
    return when {
        // For a width of 1440 this gives 480; phone landscape gives 640 before the cap, and other
        // devices 768.
        context.resources.getBoolean(R.bool.isTablet) -> (bannerWidth(context) * 480) / 1440
        // In phone landscape the context must be an Activity.
        context.resources.getBoolean(R.bool.isPhoneLandscape) -> ((bannerWidth(context) * 640) / 1440).coerceAtMost(getLandscapeUsefulAreaHeight(context as Activity))
        else -> (bannerWidth(context) * 768) / 1440
    }
}

fun getLandscapeUsefulAreaHeight(activity: Activity): Int {
    val display = activity.windowManager.defaultDisplay
    val point = Point()
    display.getSize(point)
    var contentTop = point.y

    val statusBarIdentifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (statusBarIdentifier > 0) activity.resources.getDimensionPixelSize(statusBarIdentifier) else 0
    contentTop -= statusBarHeight

    val typedValue = TypedValue()
    val actionbarHeight = if (activity.theme.resolveAttribute(R.attr.actionBarSize, typedValue, true)) TypedValue.complexToDimensionPixelSize(
        typedValue.data,
        activity.resources.displayMetrics
    ) else 0
    contentTop -= actionbarHeight

    contentTop -= activity.resources.getDimensionPixelOffset(R.dimen.bottom_tab_bar_height)
    return contentTop
}
