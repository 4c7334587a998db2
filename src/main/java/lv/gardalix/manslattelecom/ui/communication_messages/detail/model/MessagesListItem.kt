/*
 * Shared supertype of detail list items, each exposing a string id.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail.model

interface MessagesListItem {
    val id: String
}
