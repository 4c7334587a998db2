/*
 * Common type for list rows, each exposing a string id.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

interface MessagesListItem {
    fun getId(): String
}
