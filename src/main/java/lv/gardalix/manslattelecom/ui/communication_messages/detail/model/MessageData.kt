/*
 * One chat entry in a detail list, holding its answer flag, sender, replyability and attachments;
 * the last two stay mutable.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

import lv.gardalix.manslattelecom.ui.client_switch.model.NameData

data class MessageData(
    override val id: String,
    val isAnswer: Boolean,
    val text: String,
    val date: String,
    val sender: NameData?,
    var canReply: Boolean = false,
    var attachments: List<MessageDataAttachment> = emptyList()
) : MessagesListItem
