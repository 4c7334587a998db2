/*
 * Immutable title and url pair, with value equality from the data class.
 */
package lv.gardalix.manslattelecom.model.contract

data class ContractAmendment(val title: String, val url: String)
