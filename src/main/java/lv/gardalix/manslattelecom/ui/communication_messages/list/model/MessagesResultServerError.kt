/*
 * Outcome used when either response reports a server error.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list.model

class MessagesResultServerError : MessagesResult
