/*
 * The theme, text, id and attachments captured together for one send request.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose.model

import java.io.File

data class SendData(
    val theme: String,
    val message: String,
    val id: String,
    val attachments: List<File>
)
