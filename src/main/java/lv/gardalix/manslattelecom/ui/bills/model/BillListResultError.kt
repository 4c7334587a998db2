/*
 * A stateless error result; two instances are never equal, so match it with is.
 */
package lv.gardalix.manslattelecom.ui.bills.model

class BillListResultError: BillListResult
