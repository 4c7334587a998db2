/*
 * Delays a click action by 250 ms on the main thread while turning off the shared areClicksEnabled
 * flag for the same span, so subclasses can check that flag to ignore repeat taps. executeUiClick
 * first calls disableClicks, which clears the flag and schedules it to turn back on, and then
 * schedules the action itself with the same delay.
 */
package lv.gardalix.manslattelecom.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber

open class BaseView : ConstraintLayout {

    /**
     * Milliseconds used both for how long clicks stay disabled and for how long the action waits.
     */
    private val delay = 250L
    protected var areClicksEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    private fun disableClicks() {
        Timber.d("Disabling UI clicks")
        areClicksEnabled = false
        val handler = Handler(Looper.getMainLooper())
        val enableClicks = Runnable {
            areClicksEnabled = true
        }
        // This re-enable runnable is posted before the action with the same delay, so the flag is
        // true again by the time the action runs.
        handler.postDelayed(enableClicks, delay)
    }

    /**
     * Function to execute a UI click event and simultaneously disable further long lasting events,
     * so operations are not duplicated
     */
    protected fun executeUiClick(function: () -> Unit) {
        Timber.d("Executing UI click")
        disableClicks()

        val handler = Handler(Looper.getMainLooper())
        val executeFunction: Runnable = Runnable {
            function()
        }
        handler.postDelayed(executeFunction, delay)
    }
}
