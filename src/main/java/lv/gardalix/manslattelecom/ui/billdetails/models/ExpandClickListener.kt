/*
 * Handles a click by toggling an ExpandableLayout open or closed and rotating an arrow view to
 * match. It then passes the layout's expanded state and the group name to a callback.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

import android.view.View

import net.cachapa.expandablelayout.ExpandableLayout

class ExpandClickListener(
    private val groupName: String,
    private val expandLayout: ExpandableLayout,
    private val arrow: View,
    private val onGroupToggleExpand: (Boolean, String) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        toggleExpand()
    }

    private fun toggleExpand() {
        // The arrow angle follows the state: it turns to 180 degrees on expand and back to 0 on
        // collapse, each over 200 ms.
        if (expandLayout.isExpanded) {
            expandLayout.collapse()
            arrow.animate().rotation(0f).setDuration(200).start()
        } else {
            expandLayout.expand()
            arrow.animate().rotation(180f).setDuration(200).start()

        }
        // Runs after the toggle, so the callback reads isExpanded as left by the expand or
        // collapse call.
        onGroupToggleExpand(expandLayout.isExpanded, groupName)

    }
}
