/*
 * Makes a bill list item view fill its parent's width and size its height to its content.
 */
package lv.gardalix.manslattelecom.ui.bill

import android.view.ViewGroup
import lv.gardalix.manslattelecom.ui.bill.view.BaseBillListItemView

fun BaseBillListItemView.applyParams() {
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
