/*
 * Miscellaneous bill items and their total as text, forming one section.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailOtherData(
        val items: List<BillDetailOtherItemData>,
        val total: String
) : BillDetailBaseData()
