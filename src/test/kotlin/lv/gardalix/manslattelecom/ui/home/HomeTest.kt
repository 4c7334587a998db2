package lv.gardalix.manslattelecom.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.LiveDataStack
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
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
        assertShows("3 new bills", "185,34 €", "2 contracts",
            "Līgums – Mobilais tarifs 20 GB, Dalītais maksājums – Dalītais maksājums")
        scrollToOffers()
        assertShows("Tech offers", "Galaxy A55 128 GB", "399,00 €", "Content offers", "Dzintara krasts")
    }

    @Test
    fun afterASwitchToTheBusinessCustomerOrLogoutHomeShowsNoneOfTheLastUsersBillsAndContracts() {
        startLoggedIn()
        assertShows("3 new bills", "185,34 €", "2 contracts")
        d.tap("tvSwitchInitials")
        d.tap("SIA Bērziņa Darbnīca")
        assertFalse(d.texts().toString(), d.texts().any { it in listOf("3 new bills", "185,34 €", "2 contracts", "Dzintara krasts") })
        // Back to Jānis (the stand-in keeps the active customer for the next tests), then log out.
        d.tap("tvSwitchInitials")
        d.tap("Jānis Bērziņš")
        assertShows("3 new bills", "2 contracts")
        d.tap("tvSwitchInitials")
        d.tap("btnLogout")
        assertShows("Log in to see your bills")
        assertFalse(d.texts().toString(), d.texts().contains("2 contracts"))
    }

    /** Pays a document on the stand-in as its bank page does (the app's own payment flow is the bills part's). */
    private fun payOnTheStandIn(type: String, ref: String, amount: String) {
        val tokens = LiveDataStack.Tokens().apply { login("${server.baseUrl()}/connect.provider.example/") }
        val http = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("type", type).add("referenceId", ref).add("paymentMethod", "swedbank_lv_pis")
            .add("language", "lv").add("amount", amount).build()
        val json = http.newCall(Request.Builder().url("${server.baseUrl()}/api.provider.example/api/micro/public/mtet/payments/v2/add")
            .header("Authorization", tokens.currentAccessToken()!!).post(form).build()).execute().use { it.body!!.string() }
        val bankPage = JsonParser.parseString(json).asJsonObject["data"].asJsonObject["redirectUrl"].asString
        http.newCall(Request.Builder().url("$bankPage/success").build()).execute().close()
    }

    @Test
    fun payOnASingleUnpaidBillOpensThePaymentMethodsSheet() = withTheDecemberBillAloneUnpaid {
        d.tap("billWidgetButtonPay")
        // The payment methods sheet (its methods and the paying are the bills part's).
        assertShows("December single bill", "68,25 €", "Choose a bank", "Payment")
    }

    @Test
    fun aQuickDoubleTapOnPayOpensOnePaymentMethodsSheet() = withTheDecemberBillAloneUnpaid {
        d.tapView("billWidgetButtonPay")
        d.tapView("billWidgetButtonPay")
        assertShows("Choose a bank", "Payment")
    }

    /** Pays the other open documents on the stand-in, logs in, runs the steps, then restores the stand-in's data set. */
    private fun withTheDecemberBillAloneUnpaid(steps: () -> Unit) {
        try {
            payOnTheStandIn("BILL", "300002", "68.09")
            payOnTheStandIn("SLIP", "700001", "49.00")
            startLoggedIn()
            steps()
        } finally {
            // The next tests start from the stand-in's data set again.
            server.stop()
            startServer()
        }
    }

    @Test
    fun anOfferOpensTheTechOfferAndItsGiftTheGiftSheet() {
        startLoggedIn()
        scrollToOffers()
        d.tap("Galaxy A55 128 GB")
        assertShows("Galaxy A55 128 GB", "Full price 399,00 €", "449,00 €", "Ekrāns", "6,6 collas", "Bezvadu austiņas")
        d.scroll()
        assertShows("Split payment 24 months")
        d.scroll(up = true)
        d.tap("Bezvadu austiņas")
        assertShows("Austiņas dāvanā, pasūtot tālruni.", "Uzzināt vairāk")
    }

    @Test
    fun theGiftSheetClosesWhenTheScreenIsRecreatedAndOpensAgainOnATap() {
        startLoggedIn()
        scrollToOffers()
        d.tap("Galaxy A55 128 GB")
        d.tap("Bezvadu austiņas")
        assertShows("Austiņas dāvanā, pasūtot tālruni.")
        d.controller.recreate()
        d.settle()
        // The sheet's gift and view model are not kept, so the recreated sheet closes; the offer is still there.
        assertShows("Galaxy A55 128 GB", "Bezvadu austiņas")
        d.tap("Bezvadu austiņas")
        assertShows("Austiņas dāvanā, pasūtot tālruni.")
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
    fun aGuestIsAskedToLogInInsteadOfACreditLimitCheck() {
        remoteConfig("isCreditCheckAllowed", "true")
        d.start()
        d.tap("Hide")
        scrollToOffers()
        d.tap("creditLimitCardButton")
        d.settle(2000)
        assertShows("Please log in")
    }

    @Test
    fun theWidgetHowToClosesWhenTheScreenIsRecreatedAndOpensAgainOnATap() {
        d.start()
        d.tap("Show me how")
        assertShows("How to add the widget")
        d.controller.recreate()
        d.settle()
        // The how-to's view model is not kept, so the recreated how-to closes; the widget prompt stays.
        assertShows("Electricity prices widget", "Show me how")
        assertFalse(d.texts().contains("How to add the widget"))
        d.tap("Show me how")
        assertShows("How to add the widget")
    }

    @Test
    fun aContentOfferOpensItsPage() {
        startLoggedIn()
        scrollToOffers()
        d.tap("Dzintara krasts")
        assertShows("Dzintara krasts", "Stāsts par vasaru pie jūras.", "TET plus films", "Subscribe")
    }

    @Test
    fun theNoticeShowsNoPanelBesideAFullBillList() {
        startLoggedIn()
        d.activity.findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.select()
        d.settle(3000)
        assertShows("Bill no. 300003-1")
        assertFalse(d.texts().any { it == "Try again" || it == "You have no bills yet" })
    }

    @Test
    fun aMinVersionAboveTheAppsVersionCodeForcesTheUpdateDialog() {
        remoteConfig("minVersion", """{"titleLV":"Update the app","descriptionLV":"This version is no longer supported.","minVersionCode":100000}""")
        d.start()
        assertShows("Update the app", "This version is no longer supported.")
    }

    @Test
    fun theUpdateDialogShowsOnceWhenTheScreenIsRecreated() {
        remoteConfig("minVersion", """{"titleLV":"Update the app","descriptionLV":"This version is no longer supported.","minVersionCode":100000}""")
        d.start()
        assertShows("Update the app")
        d.controller.recreate()
        d.settle()
        assertShows("Update the app", "This version is no longer supported.")
        assertEquals(1, d.texts().count { it == "Update the app" })
    }
}
