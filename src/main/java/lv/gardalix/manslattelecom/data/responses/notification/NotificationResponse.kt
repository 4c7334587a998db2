/*
 * Response that carries optional notification data on top of BaseRetrofitResponseV2; data stays
 * null unless it is set.
 */
package lv.gardalix.manslattelecom.data.responses.notification

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class NotificationResponse(
    val data: NotificationResponseData? = null
) : BaseRetrofitResponseV2()
