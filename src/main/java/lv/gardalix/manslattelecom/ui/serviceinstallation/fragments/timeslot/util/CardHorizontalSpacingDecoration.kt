package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts half the spacing on each side of every card, so neighbouring cards are spacing apart.
 */
class CardHorizontalSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing / 2
        outRect.right = spacing / 2
    }
}
