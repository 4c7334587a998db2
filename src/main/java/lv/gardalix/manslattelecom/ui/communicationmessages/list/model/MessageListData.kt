/*
 * Holds one message's display fields for a row in the message list.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list.model

class MessageListData(
  val title: String,
  val message: String,
  val isAnswer: Boolean,
  val read: Boolean,
  val id: Long,
  val date: String
)
