/*
 * Holds one period row: a title that pairs a number with text, a total and discount flags.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models

data class BillDetailAddressGroupChargePeriodRowData(
    val title: Pair<Int, String>,
    val total: String,
    val originalAmount: String?,
    val hasDiscount: Boolean,
    val hasDiscountExpired: Boolean,
    val isNew: Boolean
)
