/*
 * Question record read from replies; ids and counters start at zero and strings start empty, while
 * answerText, answered and attachments may arrive null.
 */
package lv.gardalix.manslattelecom.network.communication

class CommunicationQuestion {
    var id: Long = 0
    var order: Int = 0
    var read: Int = 0
    var userId: Long = 0
    var theme: String = ""
    var posted: String = ""
    var questionText: String = ""
    var answerText: String? = ""
    var answered: String? = ""
    var lastActivity: String = ""
    var status: String = ""
    var attachments: List<CommunicationQuestionAttachment>? = emptyList()
}
