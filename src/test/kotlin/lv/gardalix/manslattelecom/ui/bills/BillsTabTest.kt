package lv.gardalix.manslattelecom.ui.bills

import android.view.View
import com.google.android.material.tabs.TabLayout
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import org.junit.Test

class BillsTabTest : AppTest() {
    @Test
    fun aLoggedInUserSeesTheBillListAndOpensABillsAddressCharges() {
        startLoggedIn()
        d.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.select()
        d.settle(3000)
        // The stand-in's bills of customer 100101, grouped by month, with Pay on the unpaid ones.
        assertShows("December", "49,00 €", "November", "Bill no. 300003-1", "68,25 €", "Pay")
        // The row's card (full_bill_list_item's rootCardView) opens the bill detail.
        val row = d.findView(d.activity.window.decorView, "Bill no. 300003-1")!!
        (row.parent as View).findViewById<View>(R.id.rootCardView).performClick()
        d.settle()
        // The bill detail dialog: its address with the charges billed there.
        assertShows("November single bill", "Jūras iela 3, Jūrmala, LV-2015",
            "Sadales tīkla pakalpojumi", "12,40 €", "Mobilais tarifs 20 GB", "Amount to pay", "68,25 €")
    }
}
