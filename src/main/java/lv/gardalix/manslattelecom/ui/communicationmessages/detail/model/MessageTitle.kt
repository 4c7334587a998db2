/*
 * Title row in the message list, holding its id and text.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

data class MessageTitle(private val id: String, val title: String) : MessagesListItem {
    override fun getId(): String = id
}
