/*
 * Click listener that drops clicks arriving within timeout milliseconds of the last accepted one.
 */
package lv.gardalix.manslattelecom.util

import android.os.SystemClock
import android.view.View

class OnClickListenerThrottled(
    private val timeout: Long,
    private val block: () -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // With timeout 500, clicks at 1000, 1300 and 1600 run, skip, run.
        if (SystemClock.elapsedRealtime() - lastClickTime < timeout) return
        lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
