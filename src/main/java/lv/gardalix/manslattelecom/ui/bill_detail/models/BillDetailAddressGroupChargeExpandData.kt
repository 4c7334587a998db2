/*
 * Carries one expandable sub-row of a charge: its title, price, amount and total as text, the same
 * discount flags as a charge, and a bold flag.
 */
package lv.gardalix.manslattelecom.ui.bill_detail.models

data class BillDetailAddressGroupChargeExpandData(
    val title: String,
    val total: String,
    val price: String,
    val amount: String,
    val originalAmount: String?,
    val isNew: Boolean,
    val hasDiscount: Boolean,
    val hasDiscountExpired: Boolean,
    val description: String?,
    val boldFlag: Boolean,
)
