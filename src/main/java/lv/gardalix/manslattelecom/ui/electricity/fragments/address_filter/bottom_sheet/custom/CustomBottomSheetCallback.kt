/*
 * Fades a dim overlay in step with the bottom sheet's slide offset and removes it from layout once
 * the offset reaches zero.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.custom

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomBottomSheetCallback(private val dimView: View) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (dimView.visibility) {
            View.VISIBLE -> if (slideOffset == 0f) {
                dimView.visibility = View.GONE
            }
            else -> if (slideOffset > 0) {
                dimView.visibility = View.VISIBLE
            }
        }
        // Because alpha tracks the offset, the overlay is fully opaque only when the sheet is
        // fully expanded.
        dimView.alpha = slideOffset
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {}
}
