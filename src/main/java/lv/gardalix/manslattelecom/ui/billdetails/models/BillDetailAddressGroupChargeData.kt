/*
 * One bill charge row: nullable amounts, new and discount flags, optional description and period,
 * expandable detail rows, and whether it opens expanded.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailAddressGroupChargeData(
    val chargeName: String,
    val originalAmount: String?,
    val amount: String?,
    val isNew: Boolean,
    val hasDiscount: Boolean,
    val hasDiscountExpired: Boolean,
    val description: String?,
    val bold: Boolean,
    val expandData: List<BillDetailAddressGroupChargeExpandData>,
    val periodData: BillDetailAddressGroupChargePeriodData?,
    val initiallyExpanded: Boolean
)
