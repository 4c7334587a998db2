/*
 * Describes one charge line with text amounts that may be null, flags for new and discounted
 * state, optional expandable sub-rows and an optional period breakdown.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models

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
    val periodData: BillDetailAddressGroupChargePeriodData?
)
