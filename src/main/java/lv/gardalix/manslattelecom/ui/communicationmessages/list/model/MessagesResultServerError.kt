/*
 * Server-error outcome of loading the message list, with no details.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list.model

class MessagesResultServerError: MessagesResult
