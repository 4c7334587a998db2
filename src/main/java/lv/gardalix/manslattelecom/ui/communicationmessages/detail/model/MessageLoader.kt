/*
 * Loader row in the message list, identified only by id.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

data class MessageLoader(private val id: String) : MessagesListItem {
    override fun getId(): String = id
}
