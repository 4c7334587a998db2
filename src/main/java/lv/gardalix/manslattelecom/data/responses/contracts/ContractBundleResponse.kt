/*
 * Groups a list of contract data under one order number, plus two flags.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class ContractBundleResponse(
    val hasSalesforceDebt: Boolean,
    val isSalesforceBundle: Boolean,
    val orderNumber: String,
    val contractList: List<ContractDataResponse>

)
