/*
 * Bill widget click event carrying the bill list item to open.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel

class BillWidgetClickEventOpenBill(val bill: BillListItemModel) : BillWidgetClickEvent
