package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

/**
 * Result of loading messages: either [MessagesResultSuccess] or [MessagesResultError].
 */
interface MessagesResult
