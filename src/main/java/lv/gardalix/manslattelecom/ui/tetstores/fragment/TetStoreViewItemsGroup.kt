/*
 * Pairs a section title with the mutable list of store items under it.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

data class TetStoreViewItemsGroup(
    val title: String,
    val storeViewItems: MutableList<TetStoreViewItem>
)
