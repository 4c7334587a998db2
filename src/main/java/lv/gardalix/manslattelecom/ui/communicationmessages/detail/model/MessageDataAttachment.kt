package lv.gardalix.manslattelecom.ui.communicationmessages.detail.model

/**
 * One file attached to a message row: the server's attachment id and the file name shown.
 */
data class MessageDataAttachment(
    val id: String,
    val name: String
)
