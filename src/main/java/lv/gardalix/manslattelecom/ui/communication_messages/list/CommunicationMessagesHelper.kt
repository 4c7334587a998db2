/*
 * Turns a questions response and a themes response into message list rows. Private helpers pick
 * each question's date, text, answer flag and read state, while the title comes from a two-level
 * theme search. Rows come back sorted newest date first.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list

import android.text.TextUtils
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestion
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationTheme
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessageListData

object CommunicationMessagesHelper {

    fun toMessageListData(
        questions: CommunicationQuestionsResponse,
        themes: CommunicationThemesResponse
    ): List<MessageListData> {
        val data = ArrayList<MessageListData>()
        questions.data.forEach {
            data.add(
                MessageListData(
                    getTheme(it.theme, themes).title,
                    getText(it),
                    getIsAnswer(it),
                    isRead(it),
                    it.id,
                    getDate(it)
                )
            )
        }
        // Dates compare as plain strings; rows with equal dates keep their input order because the
        // sort is stable.
        return data.sortedByDescending { it.date }
    }

    private fun getDate(q: CommunicationQuestion): String {
        // TextUtils.isEmpty is true for null or zero length, so those fall back to posted.
        return if (!TextUtils.isEmpty(q.lastActivity)) q.lastActivity else q.posted
    }

    private fun getIsAnswer(q: CommunicationQuestion): Boolean {
        // Any status other than Q counts as an answer.
        return q.status != "Q"
    }

    private fun getText(q: CommunicationQuestion): String {
        if (q.status == "Q") {
            return q.questionText
        }
        return q.answerText ?: ""

    }

    fun isRead(q: CommunicationQuestion): Boolean {
        if ("Q" == q.status) { // question needs no reading
            return true
        }
        // Only read exactly equal to 1 counts as read.
        return q.read == 1// others need reading
    }

    /**
     * Checks each top-level theme, then its direct children, before moving on; deeper levels are
     * never searched.
     */
    fun getTheme(theme: String, themes: CommunicationThemesResponse): CommunicationTheme {
        themes.data.forEach {
            if (it.theme == theme) {
                return it
            } else if (it.children != null) {
                it.children!!.forEach { ch ->
                    if (ch.theme == theme) {
                        return ch
                    }
                }
            }
        }
        // With no match, a new theme titled NOT FOUND is returned, never null.
        val cc = CommunicationTheme()
        cc.title = "NOT FOUND"
        return cc
    }
}
