/*
 * Holds one message row's display fields, bound by the messaging adapter item.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list.model

class MessageListData(
    val title: String,
    val message: String,
    val isAnswer: Boolean,
    val read : Boolean,
    val id: Long,
    val date: String
)
