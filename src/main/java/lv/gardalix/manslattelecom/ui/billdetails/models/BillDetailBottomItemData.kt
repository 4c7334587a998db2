/*
 * Holds the bill's closing amounts as text; the tax-free, remainder, installment and debt parts
 * may be null.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailBottomItemData(
        val withPvnAmount: String,
        val pvnAmount: String,
        val notPvnObject: String?,
        val remainder: String?,
        val installments: String?,
        val debt: BillDetailBottomDebtItemData?
): BillDetailBaseData()
