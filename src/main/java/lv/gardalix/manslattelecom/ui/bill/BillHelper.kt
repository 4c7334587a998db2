/*
 * Writes a bill's PDF bytes to a file named after its invoice number and opens that file, and
 * checks whether a list of bills shares one due date.
 */
package lv.gardalix.manslattelecom.ui.bill

import android.content.Context
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.util.FileUtils
import timber.log.Timber

fun openBillPdf(context: Context, billInvoiceNr: String, byteArray: ByteArray) {
    Timber.d("Opening bill pdf")
    val filename = String.format("/ltc-bill-%s", billInvoiceNr)
    FileUtils.saveAndOpenFile(context, filename, "pdf", byteArray)
}

fun hasAllBillsTheSameDueDate(list: List<BillListItemModel>): Boolean {
    Timber.d("Checking if all bills have the same due date")
    // An empty list returns false, not true.
    if (list.isNotEmpty()) {
        val referenceDueDate = list.first().dueDate
        // Counts the bills that match the first bill's date. For example, three bills with one
        // differing give 2, which is not 3.
        return list.filter { it.dueDate == referenceDueDate }.size == list.size
    }
    return false
}
