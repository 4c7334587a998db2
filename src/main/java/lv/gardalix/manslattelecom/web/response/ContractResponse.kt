/*
 * Wraps an optional Contract. The inherited status fields are left out of data-class equality and
 * copy.
 */
package lv.gardalix.manslattelecom.web.response

import lv.gardalix.manslattelecom.model.contract.Contract

data class ContractResponse (
    val data: Contract? = null
) : BaseRetrofitResponseV2()
