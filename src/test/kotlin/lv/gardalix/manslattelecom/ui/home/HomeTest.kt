package lv.gardalix.manslattelecom.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeTest : AppTest() {
    private val config = mutableListOf<String>()

    /** A value the remote config host serves (firebase.remoteconfig.<key>). */
    private fun remoteConfig(key: String, value: String) {
        System.setProperty("firebase.remoteconfig.$key", value)
        config += "firebase.remoteconfig.$key"
    }

    @After
    fun clearConfig() = config.forEach { System.clearProperty(it) }

    /** Scrolls the home widget list to its last widget (the offers lie below the fold). */
    private fun scrollToOffers() {
        val list = d.activity.findViewById<RecyclerView>(R.id.widgetsList)
        repeat(2) {
            d.settle(1500)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
        }
        d.settle(500)
    }

    @Test
    fun aGuestSeesBannersTheWarningAndTheBillsLoginPrompt() {
        remoteConfig("warningWidgetData", """{"titleLv":"Planned works","descriptionLv":"TV may pause tonight.","type":"warning"}""")
        d.start()
        assertNotNull(d.findView(d.activity.window.decorView, "home_image_viewpager"))
        assertShows("Planned works", "TV may pause tonight.", "Log in to see your bills")
    }

    @Test
    fun aUserSeesUnpaidBillsContractsAwaitingApprovalAndOffers() {
        startLoggedIn()
        // Customer 100101's unpaid documents and contracts awaiting approval on the stand-in.
        assertShows("3 new bills", "155,72 €", "2 contracts",
            "Līgums – Mobilais tarifs 20 GB, Dalītais maksājums – Dalītais maksājums")
        scrollToOffers()
        assertShows("Tech offers", "Galaxy A55 128 GB", "399,00 €", "Content offers", "Dzintara krasts")
    }

    @Test
    fun anOfferOpensTheTechOfferAndItsGiftTheGiftSheet() {
        startLoggedIn()
        scrollToOffers()
        d.tap("Galaxy A55 128 GB")
        assertShows("Galaxy A55 128 GB", "Full price 399,00 €", "449,00 €", "Split payment 24 months", "Bezvadu austiņas")
        d.tap("Bezvadu austiņas")
        assertShows("Austiņas dāvanā, pasūtot tālruni.", "Uzzināt vairāk")
    }

    @Test
    fun theCreditLimitCheckShowsTheServersResultOnlyAfterConsent() {
        remoteConfig("isCreditCheckAllowed", "true")
        startLoggedIn()
        scrollToOffers()
        d.tap("creditLimitCardButton")
        d.settle(2000)
        // Without consent the check button stays disabled.
        val check = d.findView(d.windows().last(), "creditLimitCheckButton")!!
        assertFalse(check.isEnabled)
        d.tap("creditLimitConsentClickableContainer")
        d.tap("creditLimitCheckButton")
        // The stand-in's limit less what is left on split payments (as of today), no debt, a contract
        // awaiting approval: result 16 with the amount available.
        assertShows("Your contract is not approved yet.", "Approve it to use the credit limit.")
        val value = d.findView(d.windows().last(), "creditLimitResultSuccessValue") as TextView
        assertTrue(value.text.toString(), value.text.matches(Regex("\\d+ €")))
    }

    @Test
    fun aContentOfferOpensItsPage() {
        startLoggedIn()
        scrollToOffers()
        d.tap("Dzintara krasts")
        assertShows("Dzintara krasts", "Stāsts par vasaru pie jūras.", "TET plus films", "Subscribe")
    }

    @Test
    fun aMinVersionAboveTheAppsVersionCodeForcesTheUpdateDialog() {
        remoteConfig("minVersion", """{"titleLV":"Update the app","descriptionLV":"This version is no longer supported.","minVersionCode":100000}""")
        d.start()
        assertShows("Update the app", "This version is no longer supported.")
    }
}
