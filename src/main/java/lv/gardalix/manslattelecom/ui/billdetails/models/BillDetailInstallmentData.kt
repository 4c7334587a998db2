/*
 * Installment rows for one bill section plus their total as text.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailInstallmentData(
        val total: String,
        val rows: List<BillDetailInstallmentRowData>
) : BillDetailBaseData()
