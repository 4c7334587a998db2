/*
 * Callbacks the message detail screen sends for centring, file taps and replies.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail

interface MessageDetailListener {
    fun onCenterPosition(adapterPosition: Int)
    fun onFileClicked(name: String, id: String)
    fun onReplyClicked()
}
