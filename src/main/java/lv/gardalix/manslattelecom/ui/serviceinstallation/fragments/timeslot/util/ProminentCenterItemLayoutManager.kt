/*
 * Horizontal LinearLayoutManager that rescales every attached child after each completed layout
 * and each horizontal scroll step. The scale falls linearly from 1 for a card centred in the list
 * down to smallestScale for a card whose centre is half the list width or more away.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Horizontal list in which the card nearest the middle is drawn at full size and its neighbours
 * slightly smaller.
 */
class ProminentCenterItemLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Lower bound of the scale, reached at a distance of half the list width or more.
     */
    private val smallestScale = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // Layout has finished here, so the decorated child positions used for scaling are final.
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // Scaling runs after the scroll has been applied, so it uses the children's new positions.
        scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val middle = width / 2f
        // Width is 0 before measurement; returning avoids dividing by zero in the distance.
        if (middle <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            // Example: width 1000, so middle 500; a child centred at 750 gives distance 0.5 and
            // scale 1 - 0.1 * 0.5 = 0.95. A child centred at 0 or further is capped at distance 1,
            // which gives 0.9.
            val distance = min(1f, abs(middle - childMiddle) / middle)
            val scale = 1f - (1f - smallestScale) * distance
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
