package lv.gardalix.manslattelecom.ui.services

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The Services tab: addresses and services, details, TV channels, MACD change, home network name and password. */
class ServicesTest : AppTest() {

    private val address = "Brīvības iela 10-5, Rīga, LV-1010"

    private fun openServices() {
        startLoggedIn()
        val tabs = d.activity.findViewById<TabLayout>(R.id.main_tab_layout)
        tabs.getTabAt(2)!!.select()
        waitFor(address)
    }

    /** Opens the address's services, then the details of one of them. */
    private fun openDetails(service: String) {
        openServices()
        d.tap(address)
        d.tap(service)
        waitFor("Kopā mēnesī")
    }

    /** Opens a Wi-Fi network of the router and its change sheet (name or password) past the disconnect warning. */
    private fun openNetworkSheet(ssid: String, button: String) {
        openServices()
        d.tap(address)
        d.tap("Home network")
        waitFor(ssid)
        d.tap(ssid)
        waitFor("Network is active")
        d.tap(button)
        d.tap("disconnectWarningContinueButton")
    }

    /** Lets the app run until the text shows (data comes from the stand-in; the router's sync is polled every 5 s). */
    private fun waitFor(text: String) {
        repeat(60) {
            if (text in d.texts()) return
            d.settle(500)
        }
    }

    @Test
    fun aLoggedInUserSeesAddressesAndTheirServices() {
        openServices()
        assertShows(address, "55,47 €/month", "Jūras iela 3, Jūrmala, LV-2015", "9,00 €/month", "Plānoti darbi")
        d.tap(address)
        assertShows("Internets 300", "19,99 €/month", "Home network", "TV Bāze", "20,48 €/month", "Viedtālrunis")
    }

    @Test
    fun aServicesDetailsOpenAndItsTvPackageShowsItsChannels() {
        openDetails("TV Bāze")
        assertShows("Kopā mēnesī", "20,48 €/month", "TV paketes", "TV pakete Bāze", "4 channels", "Veikt izmaiņas", "TV priedēklis")
        d.tap("TV pakete Bāze")
        waitFor("LTV1")
        assertShows("TV pakete Bāze", "LTV1", "LTV7", "TV3", "Rīga TV24")
    }

    @Test
    fun aMacdChangeIsMadeOnTheWebAndReturnsToTheServicesList() {
        openDetails("TV Bāze")
        d.tap("Veikt izmaiņas")
        waitFor("Pievienot paketi")
        // The order types come from the gateway's operation poll.
        assertShows("Izmaiņas pakalpojumā", "Pievienot paketi", "Atslēgt pakalpojumu")
        d.tap("Pievienot paketi")
        d.settle(2000)
        assertTrue(d.browserText.toString(), d.browserText.containsAll(listOf("TV Bāze", "Pievienot paketi")))
        // Confirm returns through mtetapp://macd_success: the app pops back to the services list.
        d.tap("Confirm")
        d.settle(2000)
        assertShows("Your services", address)
        assertTrue("TV Bāze" !in d.texts())
    }

    @Test
    fun aRoutersNetworkNameChangesAfterTheSync() {
        openNetworkSheet("Berzini", "networkDetailChangeTitleButton")
        d.type("changeTitleInputField", "Berzini-Maja")
        d.tap("actionSave")
        waitFor("Berzini-Maja")
        assertShows("Network is active", "Berzini-Maja")
    }

    @Test
    fun aRoutersPasswordChangeIsShownAfterTheSync() {
        openNetworkSheet("Berzini-5G", "Change password")
        d.type("changePasswordFirstInputField", "Saule-2025x")
        d.type("changePasswordSecondInputField", "Saule-2025x")
        d.tap("actionSave")
        waitFor("Password changed")
        // The popup closes itself after 3 s; the last dialog shown is it.
        assertEquals("Password changed", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun aNetworkNameLongerThan32CharactersIsRefused() {
        openNetworkSheet("Berzini-5G", "networkDetailChangeTitleButton")
        d.type("changeTitleInputField", "Berzini-Maja-ar-loti-garu-nosaukumu")
        assertShows("Invalid network name", "Use 1 to 32 characters.", "[Berzini-Maja-ar-loti-garu-nosauk]")
    }

    @Test
    fun mismatchedPasswordsAreRefused() {
        openNetworkSheet("Berzini-5G", "Change password")
        d.type("changePasswordFirstInputField", "Saule-2025x")
        d.type("changePasswordSecondInputField", "Saule-2025y")
        d.tap("actionSave")
        assertShows("Passwords do not match", "[Saule-2025y]")
        assertEquals(0, d.texts().count { it == "Password changed" })
    }
}
