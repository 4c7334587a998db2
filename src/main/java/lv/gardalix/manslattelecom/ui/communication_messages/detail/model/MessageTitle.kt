/*
 * A list item pairing an id with a title to display.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

data class MessageTitle(override val id: String, val title: String) : MessagesListItem
