/*
 * Computes the banner size in pixels for the pager adapter and the banner widget. Width is the
 * screen width minus the fake drawer dimension, and height is a fixed fraction of that width
 * chosen by device resource flags. On landscape phones, the height is also capped by the screen
 * height left after the system and app bars.
 */
package lv.gardalix.manslattelecom.ui.home.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.TypedValue

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.util.ScreenUtils

fun bannerWidth(context: Context): Int =
    ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.fake_drawer_width)

fun bannerHeight(context: Context): Int {
    // Checks run in order, so isTablet wins over isPhoneLandscape. Integer math multiplies before
    // dividing: a tablet width of 1200 gives 400, and the default phone width of 1080 gives 576.
    // The landscape branch casts context to Activity and throws for any other context.
    return when {
        context.resources.getBoolean(R.bool.isTablet) -> bannerWidth(context) * 480 / 1440
        // Landscape phones are capped to the area left between the bars.
        context.resources.getBoolean(R.bool.isPhoneLandscape) -> (bannerWidth(context) * 640 / 1440).coerceAtMost(getLandscapeUsefulAreaHeight(context as Activity))
        else -> bannerWidth(context) * 768 / 1440
    }
}

// Screen height minus status bar, action bar and bottom tab bar.
fun getLandscapeUsefulAreaHeight(activity: Activity): Int {
    // Raw display size from defaultDisplay.getSize; only its y is used.
    val h = activity.windowManager.defaultDisplay
    val dm = Point()
    h.getSize(dm)
    val screenHeight = dm.y

    // Platform status bar dimen; 0 when the resource is not found.
    val statusBarResId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (statusBarResId > 0) activity.resources.getDimensionPixelSize(statusBarResId) else 0

    val tv = TypedValue()
    // The theme's actionBarSize converted to pixels; 0 when the attribute does not resolve.
    val actionBarHeight = if (activity.theme.resolveAttribute(com.google.android.material.R.attr.actionBarSize, tv, true)) {
        TypedValue.complexToDimensionPixelSize(tv.data, activity.resources.displayMetrics)
    } else 0

    val bottomTabBarHeight = activity.resources.getDimensionPixelOffset(R.dimen.bottom_tab_bar_height)
    return screenHeight - statusBarHeight - actionBarHeight - bottomTabBarHeight
}
