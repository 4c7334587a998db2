/*
 * Kept apart from BillListResultError so callers can handle server failures with their own branch.
 */
package lv.gardalix.manslattelecom.ui.bills.model

class BillListResultServerError: BillListResult
