/*
 * Fades a dim overlay as a bottom sheet is dragged: the overlay's alpha follows the slide offset,
 * and the overlay leaves the layout once the offset is back to zero.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.custom

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CustomBottomSheetCallback(private val dimView: View) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Visibility flips only at the edges: a visible overlay goes at exactly 0, and a hidden
        // one appears once the offset is above 0.
        when (dimView.visibility) {
            View.VISIBLE -> {
                if (slideOffset == 0f) {
                    dimView.visibility = View.GONE
                }
            }
            else -> {
                if (slideOffset > 0f) {
                    dimView.visibility = View.VISIBLE
                }
            }
        }
        dimView.alpha = slideOffset
    }
}
