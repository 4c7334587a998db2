package lv.gardalix.manslattelecom.data.responses.communication

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

/**
 * Without arguments, data is an empty list, never null.
 */
data class NotificationsResponse(val data: List<NotificationsData> = emptyList()): BaseRetrofitResponseV2()
