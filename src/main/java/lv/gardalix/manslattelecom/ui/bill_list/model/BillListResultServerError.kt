/*
 * A BillListResult variant with no fields, distinguished from the error variant only by its type.
 */
package lv.gardalix.manslattelecom.ui.bill_list.model

class BillListResultServerError : BillListResult
