/*
 * Closed set of outcomes a message list load can produce.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list.model

sealed interface MessagesResult
