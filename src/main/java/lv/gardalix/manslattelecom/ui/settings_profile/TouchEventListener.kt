/*
 * Declares a single callback through which a component receives raw MotionEvent touches.
 */
package lv.gardalix.manslattelecom.ui.settings_profile

import android.view.MotionEvent

interface TouchEventListener {

    fun onTouchEvent(ev: MotionEvent)

}
