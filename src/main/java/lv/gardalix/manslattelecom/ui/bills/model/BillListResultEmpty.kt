/*
 * A stateless result for the empty case with no equals override, so match it by type.
 */
package lv.gardalix.manslattelecom.ui.bills.model

class BillListResultEmpty: BillListResult
