/*
 * Outcome for a load that failed without a server error status.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list.model

class MessagesResultError : MessagesResult
