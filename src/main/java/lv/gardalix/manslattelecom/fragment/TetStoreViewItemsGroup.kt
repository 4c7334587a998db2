/*
 * Pairs a section title with the store items listed under it.
 */
package lv.gardalix.manslattelecom.fragment

data class TetStoreViewItemsGroup(val title: String, val storeViewItems: List<TetStoreViewItem>)
