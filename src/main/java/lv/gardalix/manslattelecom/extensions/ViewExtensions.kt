/*
 * Small View helpers for toggling visibility, changing individual margins and attaching a click
 * listener wrapped in OnClickListenerThrottled.
 */
package lv.gardalix.manslattelecom.extensions

import android.view.View
import android.view.ViewGroup.MarginLayoutParams

import lv.gardalix.manslattelecom.util.OnClickListenerThrottled

fun View.setVisible(visible: Boolean) {
    // Hidden views use GONE, so they also give up their layout space.
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Each omitted side keeps the view's current margin, or 0 when the params are not
 * MarginLayoutParams, so setMargins(top = 8) changes only the top.
 */
fun View.setMargins(
    left: Int = (this.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Unlike the defaults, this cast is unchecked and throws ClassCastException for other params
    // types.
    val params = this.layoutParams as MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Reassigning the params makes the view request a new layout so the margins take effect.
    this.layoutParams = params
}

fun View.setOnClickListenerThrottled(timeout: Long = 300L, block: () -> Unit) =
    setOnClickListener(OnClickListenerThrottled(timeout, block))
