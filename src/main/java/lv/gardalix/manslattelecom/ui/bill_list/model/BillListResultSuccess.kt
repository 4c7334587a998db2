/*
 * The only BillListResult variant carrying data: the ListItem list given at construction.
 */
package lv.gardalix.manslattelecom.ui.bill_list.model

import lv.gardalix.manslattelecom.ui.bill.model.ListItem

class BillListResultSuccess(val items: List<ListItem>): BillListResult
