/*
 * Carries one attachment's id, added date, file name and type, each with a default.
 */
package lv.gardalix.manslattelecom.data.responses.communication

data class CommunicationQuestionAttachment(
	val id: Long = 0L,
	val addedDate: String = "",
	val fileName: String = "",
	val type: String = ""
)
