/*
 * Combines a notifications response with a pair of question and theme responses. It ignores all
 * three values and always returns true, so the result carries nothing from any response, only that
 * the call happened with both inputs present.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse

// Combiner — always returns true
internal object MainActivityViewModelLambda18_3 : Function2<NotificationsResponse, Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>, Boolean> {
    override fun invoke(response: NotificationsResponse, pair: Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>): Boolean {
        return true
    }
}
