/*
 * Adds a nullable contract-list payload to the shared response base type.
 */
package lv.gardalix.manslattelecom.network.contracts

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2

data class ContractsListResponse(
        val data: ContractsListResponseData? = null
) : BaseRetrofitResponseV2()
