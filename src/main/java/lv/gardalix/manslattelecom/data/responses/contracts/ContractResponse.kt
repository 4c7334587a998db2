/*
 * Wraps a contract's data in the base response type, defaulting it to null.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class ContractResponse(
    val data: ContractDataResponse? = null
) : BaseRetrofitResponseV2()
