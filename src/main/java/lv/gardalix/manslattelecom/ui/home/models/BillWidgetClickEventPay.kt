/*
 * Bill widget click event carrying the bill list item chosen for payment.
 */
package lv.gardalix.manslattelecom.ui.home.models

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel

class BillWidgetClickEventPay(val bill: BillListItemModel) : BillWidgetClickEvent
