/*
 * Wraps one CommunicationQuestion in the V2 base response, defaulting to a question whose fields
 * are all empty.
 */
package lv.gardalix.manslattelecom.data.responses.communication

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class CommunicationPostQuestionResponse (
    val data: CommunicationQuestion = CommunicationQuestion()
): BaseRetrofitResponseV2()
