/*
 * Failure outcome of loading messages; it carries no data.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

class MessagesResultError() : MessagesResult
