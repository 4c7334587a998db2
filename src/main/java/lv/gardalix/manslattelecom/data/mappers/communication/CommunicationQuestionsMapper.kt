/*
 * Builds message list rows from question responses: each row takes its title from the matching
 * theme, and its text, date and read flag from the question's status. The finished list is then
 * sorted once by the chosen date.
 */
package lv.gardalix.manslattelecom.data.mappers.communication

import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestion
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationTheme
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.domain.models.communication.MessageListData

/**
 * Sorting compares the date strings as text, descending, so the order follows whatever string
 * format the server sends.
 */
fun toMessageListData(questions: CommunicationQuestionsResponse, themes: CommunicationThemesResponse): List<MessageListData> {
    return questions.data.map {
        MessageListData(
            title = getTheme(it.theme, themes).title,
            message = getText(it),
            isAnswer = getIsAnswer(it),
            read = isRead(it),
            id = it.id,
            date = getDate(it)
        )
    }.sortedByDescending { it.date }
}

/**
 * Paziņojumam var būt divi datumi posted un lastActivity.
 * Šādā gadījumā tiek attēlots lastActivity jo tas būs jaunakais.
 */
private fun getDate(question: CommunicationQuestion): String {
    return if (question.lastActivity.isEmpty()) question.posted else question.lastActivity
}

private fun getIsAnswer(question: CommunicationQuestion): Boolean {
    // Any status other than "Q" counts as an answer, including blank or unknown statuses.
    return question.status != "Q"
}

private fun getText(question: CommunicationQuestion): String {
    // A missing answer text becomes an empty string rather than null.
    return if (question.status == "Q") {
        question.questionText
    } else question.answerText ?: ""
}

/**
 * Atgriež pēc statusa vai pēc [CommunicationQuestion.read] vērtības
 */
fun isRead(question: CommunicationQuestion): Boolean {
    val isStatusQuestion = question.status == "Q"
    return if (isStatusQuestion) {
        true
    } else
        question.read == 1
}

fun isUnread(question: CommunicationQuestion): Boolean {
    return !isRead(question)
}

/**
 * Returns the first match, checking each top-level theme before its children, one level deep only;
 * no match yields a default-constructed theme.
 */
fun getTheme(theme: String, themes: CommunicationThemesResponse): CommunicationTheme {
    themes.data.forEach {
        if (it.theme == theme) return it
        it.children?.forEach { child ->
            if (child.theme == theme) return child
        }
    }

    return CommunicationTheme()
}
