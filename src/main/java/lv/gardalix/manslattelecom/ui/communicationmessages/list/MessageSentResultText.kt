/*
 * Optional title and description text for a send outcome.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list

data class MessageSentResultText(val title: String?, val description: String?)
