/*
 * Callback contract through which a component forwards raw MotionEvent touches to a listener.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile

import android.view.MotionEvent

interface TouchEventListener {
    fun onTouchEvent(ev: MotionEvent)
}
