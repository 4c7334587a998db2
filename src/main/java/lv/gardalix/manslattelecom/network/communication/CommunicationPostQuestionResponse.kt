/*
 * Post-question reply; data holds the returned question and starts as an empty instance.
 */
package lv.gardalix.manslattelecom.network.communication

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse

class CommunicationPostQuestionResponse : BaseRetrofitResponse() {
    var data: CommunicationQuestion = CommunicationQuestion()
}
