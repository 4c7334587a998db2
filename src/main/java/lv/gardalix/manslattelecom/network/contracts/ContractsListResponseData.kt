/*
 * Pairs the contract list with the order list returned together in one payload.
 */
package lv.gardalix.manslattelecom.network.contracts

import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.model.contract.Order

data class ContractsListResponseData(
        val contractList:List<Contract>,
        val ordersList:List<Order>
)
