/*
 * Bill header values as display strings; debtAmount may be null, and hasNew and initiallyExpanded
 * are plain flags.
 */
package lv.gardalix.manslattelecom.ui.billdetails.models

data class BillDetailMainData(
        val name: String,
        val clientNr: String,
        val amount: String,
        val debtAmount: String?,
        val billNr: String,
        val accountNr: String,
        val billGenDate: String,
        val billDueDate: String,
        val hasNew: Boolean,
        val initiallyExpanded: Boolean
) : BillDetailBaseData()
