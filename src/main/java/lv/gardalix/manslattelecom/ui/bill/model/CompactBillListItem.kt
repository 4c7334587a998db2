/*
 * Wraps a bill so the adapter shows it as a compact row.
 */
package lv.gardalix.manslattelecom.ui.bill.model

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel

class CompactBillListItem(
    val item: BillListItemModel
): ListItem {
    override val type: Int get() = CompactBillItem
}
