/*
 * A messages result holding list items and an isRemote flag.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

class MessagesResultSuccess(
    val data: List<MessagesListItem>,
    val isRemote: Boolean
) : MessagesResult
