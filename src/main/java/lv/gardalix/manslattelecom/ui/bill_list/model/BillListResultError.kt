/*
 * A BillListResult variant with no fields, matched purely by its type in a when over results.
 */
package lv.gardalix.manslattelecom.ui.bill_list.model

class BillListResultError : BillListResult
