/*
 * Adds an optional permissions payload to the base response fields, and null data maps to
 * PermissionsModel.Empty.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class PermissionsResponse(
    val data: PermissionsDataResponse? = null
) : BaseRetrofitResponseV2()
