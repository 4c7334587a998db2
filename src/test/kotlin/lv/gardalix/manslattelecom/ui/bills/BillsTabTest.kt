/*
 * Drives the logged-in app's UI on Robolectric through the bills tab, at index 1 of the main tab
 * layout. It covers the bill list, a bill's detail with its charges, paying or abandoning a
 * payment at a bank page, sheets closing on activity recreation, opening PDFs, and split payments
 * reached from tab 2. openBills combines login with selecting the bills tab. payButton locates a
 * row by its title text and searches that view's parent for the Pay button. The payment tests then
 * reload the list by switching to tab 0 and back to tab 1.
 */
package lv.gardalix.manslattelecom.ui.bills

import android.view.View
import com.google.android.material.tabs.TabLayout
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BillsTabTest : AppTest() {
    /**
     * getTabAt returns null for an index outside the tab layout, and the !! turns that into an
     * exception.
     */
    private fun tab(i: Int) {
        d.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(i)!!.select()
        d.settle(3000)
    }

    private fun openBills() {
        startLoggedIn()
        tab(1)
    }

    /** Taps Pay on the bill list row that shows the title. */
    private fun payButton(title: String) =
        (d.findView(d.activity.window.decorView, title)!!.parent as View).findViewById<View>(R.id.btnPay)

    /**
     * Clicks Pay directly on the row's button rather than tapping by text, since every unpaid row
     * shows the same "Pay" label.
     */
    private fun payRow(title: String) {
        payButton(title).performClick()
        d.settle(2000)
    }

    /**
     * Counts every started intent with the PDF MIME type since the test began, so tests expect
     * exactly 1 after opening one document.
     */
    private fun pdfsOpened() = d.started.count { it.type == "application/pdf" }

    @Test
    fun aLoggedInUserSeesTheBillListAndOpensABillsAddressCharges() {
        openBills()
        // The stand-in's bills of customer 100101, grouped by month, with Pay on the unpaid ones.
        assertShows("December", "First payment bill Advance document no. 700001-5", "49,00 €", "Bill no. 300003-1", "68,25 €", "Pay")
        // Tapping the row opens the bill detail: its address with the charges billed there.
        d.tap("Bill no. 300003-1")
        // The detail screen groups charges under the bill's address.
        assertShows("December single bill", "Jūras iela 3, Jūrmala, LV-2015", "Sadales tīkla pakalpojumi", "12,40 €")
        d.scroll()
        // A discounted charge: its amount, the struck original amount and the Discount label.
        assertShows("Mobilais tarifs 20 GB", "9,00 €", "12,00 €", "Discount")
    }

    @Test
    fun aPaidAdvanceDocumentShowsTheDayItWasPaid() {
        openBills()
        d.scroll()
        d.scroll()
        // Advance document 700002-2: issued 10.11.2026, paid 12.11.2026.
        assertShows("Advance bill Advance document no. 700002-2", "Paid 12.11.2026.")
    }

    @Test
    fun payingABillAtTheBankShowsTheSuccessPopupAndTheBillPaid() {
        openBills()
        payRow("Bill no. 300003-1")
        d.tap("Swedbank")
        // The bank page lists the bank name, a line with the bill number and its amount written
        // with a decimal point (68.25 rather than the list's 68,25 €), then its three buttons.
        assertEquals(listOf("Swedbank", "Rēķins 300003: 68.25 EUR", "Pay", "Cancel", "Fail"), d.browserText)
        d.tap("Pay")
        assertShows("Rēķins apmaksāts\nPaldies! Maksājums saņemts.")
        d.settle(5000)
        // Leaving the bills tab and returning reloads the list, so the paid state comes from the
        // server.
        tab(0)
        tab(1)
        // The expected text is today's local date formatted dd.MM.yyyy, followed by a period.
        assertShows("Bill no. 300003-1", "Paid " + org.joda.time.LocalDate.now().toString("dd.MM.yyyy") + ".")
    }

    @Test
    fun cancellingAtTheBankShowsTheCancelPopup() {
        openBills()
        payRow("First payment bill Advance document no. 700001-5")
        d.tap("SEB")
        d.tap("Cancel")
        assertShows("Payment cancelled")
    }

    @Test
    fun aFailedBankPaymentCountsAsCancelledAndTheBillStaysUnpaid() {
        openBills()
        payRow("First payment bill Advance document no. 700001-5")
        d.tap("Citadele")
        d.tap("Fail")
        assertShows("Payment cancelled")
        tab(0)
        tab(1)
        // After the failed payment and a reload, the row still offers Pay.
        assertTrue(payButton("First payment bill Advance document no. 700001-5").isShown)
    }

    @Test
    fun theConsumptionPeriodSheetClosesWhenTheScreenIsRecreatedAndOpensAgainOnATap() {
        openBills()
        d.tap("Bill no. 300003-1")
        d.tap("billDetailConsumptionButton")
        d.tap("selectPeriodRow")
        assertShows("Custom period")
        // Recreates the activity while the custom-period sheet is open on top of the consumption
        // sheet.
        d.controller.recreate()
        d.settle()
        // The period sheet's listener is not kept, so the recreated one closes; the consumption sheet stays.
        assertShows("Total consumption")
        assertFalse(d.texts().contains("Custom period"))
        d.tap("selectPeriodRow")
        assertShows("Custom period")
        // Exactly one period sheet must appear after reopening, so the recreation left no stale
        // copy behind.
        assertEquals(1, d.texts().count { it == "Custom period" })
        // The custom period sheet it opens closes the same way.
        d.tap("Custom period")
        assertShows("Show")
        d.controller.recreate()
        d.settle()
        assertShows("Total consumption")
        assertFalse(d.texts().contains("Show"))
    }

    @Test
    fun theBillDetailsPdfButtonOpensTheBillPdf() {
        openBills()
        d.tap("Bill no. 300003-1")
        d.tap("rlPdfButton")
        assertEquals(1, pdfsOpened())
    }

    @Test
    fun splitPaymentsFromServicesShowThePlanAndItsContract() {
        // Goes to the services tab (index 2) instead of bills; the split payment is reached
        // through an address and then a service.
        startLoggedIn()
        tab(2)
        d.tap("Brīvības iela 10-5, Rīga, LV-1010")
        d.tap("Viedtālrunis")
        d.settle(3000)
        assertShows("Split payment", "Viedtālrunis X", "7 of 24 months", "ORD-4388", "01.06.2026", "Remaining sum", "255,00 €")
        d.tap("Download contract")
        d.settle(2000)
        assertEquals(1, pdfsOpened())
    }
}
