/*
 * Result that carries the ListItem entries to display, in the given order.
 */
package lv.gardalix.manslattelecom.ui.bills.model

import lv.gardalix.manslattelecom.ui.bill.model.ListItem

class BillListResultSuccess(
    val items: List<ListItem>
) : BillListResult
