/*
 * Pairs the sorted contract bundles with the list of orders in one payload.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class ContractsDataResponse(
    val contracts: ContractBundlesSortedResponse,
    val ordersList: List<OrderResponse>
)
