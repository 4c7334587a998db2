/*
 * Builds a fallback for a failed messages request: it ignores the throwable and returns a fresh
 * questions response and a fresh themes response.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse

// On error, returns questions and themes responses both marked as Error
internal object MessagesFallback : Function1<Throwable, Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>> {
    override fun invoke(it: Throwable): Pair<CommunicationQuestionsResponse, CommunicationThemesResponse> {
        val questionsResponse = CommunicationQuestionsResponse()
        // Both parts are marked Error, so a failure can be told apart from a successful result.
        questionsResponse.status = ResponseStatus.Error
        val themesResponse = CommunicationThemesResponse()
        themesResponse.status = ResponseStatus.Error
        // Questions come first and themes second, matching the declared Pair type.
        return Pair(questionsResponse, themesResponse)
    }
}
