/*
 * Bill helpers: openBillPdf passes a PDF's bytes to FileUtils to save and open, and
 * hasAllBillsTheSameDueDate compares every due date with the first one.
 */
package lv.gardalix.manslattelecom.ui

import android.content.Context
import lv.gardalix.manslattelecom.ui.bill.model.BillListItemModel
import lv.gardalix.manslattelecom.util.FileUtils
import timber.log.Timber

fun openBillPdf(context: Context, billInvoiceNr: String, byteArray: ByteArray) {
    Timber.d("Opening bill pdf")

    // Invoice number 123 gives the name /ltc-bill-123, and pdf is passed as its own argument.
    FileUtils.saveAndOpenFile(
        context,
        "/ltc-bill-%s".format(billInvoiceNr),
        "pdf", byteArray
    )
}

fun hasAllBillsTheSameDueDate(list: List<BillListItemModel>): Boolean {
    Timber.d("Checking if all bills have the same due date")

    // An empty list returns false, not true.
    var allHaveTheSameDueDate = false
    if (list.isNotEmpty()) {
        val firstElementDueDate = list.first().dueDate
        val billsList2: ArrayList<BillListItemModel> = ArrayList()
        for (bill in list) {
            if (bill.dueDate == firstElementDueDate) {
                billsList2.add(bill)
            }
        }
        // Equal sizes mean no bill's due date differed from the first one.
        allHaveTheSameDueDate = billsList2.size == list.size
    }
    return allHaveTheSameDueDate
}
