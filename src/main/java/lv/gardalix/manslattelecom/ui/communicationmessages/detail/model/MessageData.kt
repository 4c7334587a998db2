/*
 * One message row in the detail list, keyed by a private id; reply permission and attachments are
 * mutable and can be set after construction.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

import lv.gardalix.manslattelecom.ui.customerswitch.model.NameData

data class MessageData(
    private val id: String,
    val isAnswer: Boolean,
    val text: String,
    val date: String,
    val sender: NameData?,
    var canReply: Boolean = false,
    var attachments: List<MessageDataAttachment> = listOf()
) : MessagesListItem {
    override fun getId(): String = id
}
