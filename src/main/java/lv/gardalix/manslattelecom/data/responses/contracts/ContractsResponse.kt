/*
 * Wraps contract data in the shared V2 response base; data defaults to null, so callers must
 * handle its absence.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class ContractsResponse(
        val data: ContractsDataResponse? = null
) : BaseRetrofitResponseV2()
