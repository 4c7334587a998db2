/*
 * Response that carries one optional confirmation page payload on top of BaseRetrofitResponseV2;
 * data defaults to null.
 */
package lv.gardalix.manslattelecom.data.responses.confirmationpage

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class ConfirmationPageResponse(
    val data: ConfirmationPageResponseData? = null
) : BaseRetrofitResponseV2()
