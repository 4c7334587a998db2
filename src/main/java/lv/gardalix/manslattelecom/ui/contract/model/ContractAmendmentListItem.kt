/*
 * Shared row type that lets button and link rows sit in one list, each carrying a mutable lastItem
 * flag.
 */
package lv.gardalix.manslattelecom.ui.contract.model

interface ContractAmendmentListItem {
    var lastItem: Boolean
}
