/*
 * Themes reply whose data list of top-level theme trees starts empty.
 */
package lv.gardalix.manslattelecom.network.communication

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse

class CommunicationThemesResponse : BaseRetrofitResponse() {
    var data: List<CommunicationTheme> = emptyList()
}
