/*
 * Failed outcome of loading the message list, carrying no details.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list.model

class MessagesResultError: MessagesResult
