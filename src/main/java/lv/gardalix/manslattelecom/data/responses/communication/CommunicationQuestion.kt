/*
 * Data holder for one question with its answer, attachments and status; answerText, answered and
 * attachments may be null, and read is the only mutable field.
 */
package lv.gardalix.manslattelecom.data.responses.communication

data class CommunicationQuestion (
    val id: Long = 0L,
    val userId: Long = 0L,
    val theme: String = "",
    val posted: String = "",
    val questionText: String = "",
    val answerText: String? = "",
    val answered: String? = "",
    val lastActivity: String = "",
    val order: Int = 0,
    val status: String = "",
    val attachments: List<CommunicationQuestionAttachment>? = listOf(),
    var read: Int = 0
)
