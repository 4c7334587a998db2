/*
 * A BillListResult variant that carries no data, so callers tell it apart by its type alone.
 */
package lv.gardalix.manslattelecom.ui.bill_list.model

class BillListResultEmpty : BillListResult {}
