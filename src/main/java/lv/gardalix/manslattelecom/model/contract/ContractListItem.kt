/*
 * Wraps a Contract with a mutable lastItem flag; equality compares both fields.
 */
package lv.gardalix.manslattelecom.model.contract

data class ContractListItem(val contract : Contract, var lastItem : Boolean)
