/*
 * A messages result with no fields, told apart only by type.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

class MessagesResultError : MessagesResult
