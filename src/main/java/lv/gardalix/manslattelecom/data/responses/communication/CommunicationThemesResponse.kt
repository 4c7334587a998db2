/*
 * Wraps the top-level theme list in the shared response base, defaulting empty.
 */
package lv.gardalix.manslattelecom.data.responses.communication

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class CommunicationThemesResponse(val data: List<CommunicationTheme> = emptyList()) : BaseRetrofitResponseV2()
