package lv.gardalix.manslattelecom.base.recycler

/**
 * Receives the id of the list item that was tapped.
 */
interface BaseItemClickListener {
    fun onItemClick(id: String)
}
