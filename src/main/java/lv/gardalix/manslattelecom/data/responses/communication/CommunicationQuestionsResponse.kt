/*
 * Wraps questions in the shared response base; the list defaults to empty.
 */
package lv.gardalix.manslattelecom.data.responses.communication

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class CommunicationQuestionsResponse(val data: List<CommunicationQuestion> = emptyList()): BaseRetrofitResponseV2()
