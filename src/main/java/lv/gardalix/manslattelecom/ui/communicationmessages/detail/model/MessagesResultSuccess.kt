/*
 * Successful load, holding the list rows and an isRemote flag.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

class MessagesResultSuccess(val data: List<MessagesListItem>, val isRemote: Boolean) : MessagesResult
