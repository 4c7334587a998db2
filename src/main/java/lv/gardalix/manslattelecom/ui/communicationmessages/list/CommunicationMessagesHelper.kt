/*
 * Turns question and theme responses into message-list rows, giving each question its theme title,
 * status-based text, read flag and date, then sorting rows by date descending.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list

import android.text.TextUtils

import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestion
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationTheme
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessageListData

object CommunicationMessagesHelper {
    fun toMessageListData(
        questions: CommunicationQuestionsResponse,
        themes: CommunicationThemesResponse
    ): List<MessageListData> {
        // Dates are compared as strings, so rows are ordered by text comparison.
        return questions.data
            .map { q ->
                MessageListData(
                    title = getTheme(q.theme, themes).title,
                    message = q.getText(),
                    isAnswer = q.getIsAnswer(),
                    read = isRead(q),
                    id = q.id,
                    date = q.getDate(),
                )
            }
            .sortedByDescending { it.date }
    }

    /**
     * Uses lastActivity unless it is null or empty, otherwise posted.
     */
    private fun CommunicationQuestion.getDate(): String =
        if (!TextUtils.isEmpty(lastActivity))
            lastActivity
        else
            posted

    private fun CommunicationQuestion.getIsAnswer(): Boolean = status != "Q"

    /**
     * Status "Q" shows the question text; any other status shows the answer text, or an empty
     * string when it is null.
     */
    private fun CommunicationQuestion.getText(): String {
        return if (status == "Q")
            questionText
        else
            answerText ?: ""
    }

    /**
     * Status "Q" always counts as read; any other status is read only when read equals 1, so read
     * 0 gives false.
     */
    fun isRead(q: CommunicationQuestion): Boolean {
        return q.status == "Q" || q.read == 1
    }

    /**
     * Checks top-level themes and their direct children only, and returns the first match; with no
     * match it returns a theme with a blank title.
     */
    fun getTheme(theme: String, themes: CommunicationThemesResponse): CommunicationTheme {
        for (t in themes.data) {
            if (t.theme == theme)
                return t
            t.children?.forEach { sl1 ->
                if (sl1.theme == theme)
                    return sl1
            }
        }

        return CommunicationTheme(title = "")
    }
}
