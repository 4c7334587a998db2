/*
 * Callbacks from message rows: reply, file by name and id, centering.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail

interface MessageDetailListener {
    fun onReplyClicked()

    fun onFileClicked(name: String, id: String)

    fun onCenterPosition(adapterPosition: Int)
}
