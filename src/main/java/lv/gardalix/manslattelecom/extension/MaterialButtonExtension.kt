/*
 * Disables the view, then after 250 ms on the calling thread's looper enables it again and runs
 * the action.
 */
package lv.gardalix.manslattelecom.extension

import android.os.Handler
import android.view.View

fun View.executeWithDelay(function: () -> Unit) {
    isEnabled = false
    isClickable = false
    Handler().postDelayed({
        isEnabled = true
        isClickable = true
        function()
    }, 250L)
}
