/*
 * One installment line; isNew, hasDiscount and hasDiscountExpired match the three flags
 * BillDetailHelper uses to pick badges.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailInstallmentRowData(
        val title: String,
        val subtitle: Pair<Int, String>,
        val amount: String,
        val originalAmount: String?,
        val isNew: Boolean,
        val hasDiscount: Boolean,
        val hasDiscountExpired: Boolean
)
