/*
 * Interface for list rows that expose a mutable lastItem flag.
 */
package lv.gardalix.manslattelecom.model.contract

interface ContractAmendmentListItem {
    var lastItem: Boolean
}
