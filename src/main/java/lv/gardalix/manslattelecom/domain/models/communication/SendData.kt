/*
 * Bundles theme, message text, string id and attachment files into one immutable value.
 */
package lv.gardalix.manslattelecom.domain.models.communication

import java.io.File

data class SendData (
    val theme: String,
    val message: String,
    val id: String,
    val attachments: List<File>
)
