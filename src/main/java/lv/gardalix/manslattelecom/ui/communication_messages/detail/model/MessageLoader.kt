/*
 * A list item that carries only an id and no content.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

data class MessageLoader(override val id: String) : MessagesListItem
