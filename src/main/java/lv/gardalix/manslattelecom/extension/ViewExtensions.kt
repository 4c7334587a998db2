/*
 * Helpers for view visibility, window position, margins and throttled clicks.
 */
package lv.gardalix.manslattelecom.extension

import android.view.View
import android.view.ViewGroup

import lv.gardalix.manslattelecom.util.OnClickListenerThrottled

fun View.setVisible(visible: Boolean) {
    // Hidden views use GONE, so they also give up their layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.getYInWindows(): Int {
    val pos = intArrayOf(0, 0)
    getLocationInWindow(pos)
    // The second slot filled by getLocationInWindow holds the top edge's y offset in the window.
    return pos[1]
}

fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    // Each default keeps the current margin, so callers change only the sides they pass. This cast
    // throws when the params are not MarginLayoutParams.
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(left, top, right, bottom)
    layoutParams = lp
}

fun View.setOnClickListenerThrottled(timeout: Long = 300, block: () -> Unit) =
    setOnClickListener(OnClickListenerThrottled(timeout, block))
