package lv.gardalix.manslattelecom.util

import android.content.Context

object ScreenUtils {

    /**
     * Width of the screen in pixels.
     */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
