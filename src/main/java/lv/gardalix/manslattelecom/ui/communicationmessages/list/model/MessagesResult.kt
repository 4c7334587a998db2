/*
 * Common type for the outcomes of loading the message list.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list.model

sealed interface MessagesResult
