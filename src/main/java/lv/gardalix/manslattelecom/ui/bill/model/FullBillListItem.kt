/*
 * Wraps a bill so the adapter shows it as a full row.
 */
package lv.gardalix.manslattelecom.ui.bill.model

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel

class FullBillListItem(
    val item: BillListItemModel
): ListItem {
    override val type: Int get() = FullBIllItem
}
