/*
 * Contract list result with no data; instances compare by identity, so match with is.
 */
package lv.gardalix.manslattelecom.ui.contract.model

class ContractsListResultServerError : ContractsListResult
