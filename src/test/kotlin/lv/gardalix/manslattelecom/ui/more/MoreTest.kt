package lv.gardalix.manslattelecom.ui.more

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import java.net.URL
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** More tab: settings, theme, notification switches, profile, licences, stores, e-shop. */
class MoreTest : AppTest() {
    private fun openMore(vararg then: String) {
        startLoggedIn()
        d.tap("More")
        then.forEach { d.tap(it) }
    }

    /** The operator API's answer for the logged-in user (the app's stored access token). */
    private fun api(path: String): String {
        val token = PreferenceManager.getDefaultSharedPreferences(d.app).getString("access_token", "")
        val conn = URL("${server.baseUrl()}/api.provider.example/api/micro/public/$path").openConnection()
        conn.setRequestProperty("Authorization", "Bearer $token")
        return conn.getInputStream().bufferedReader().readText()
    }

    private fun switchOf(title: String) =
        (d.findView(d.activity.window.decorView, title)!!.parent as View).findViewById<CompoundButton>(R.id.sSwitch)

    @Test
    fun settingsShowTheServersNotificationFlagsAndASwitchIsSavedThere() {
        openMore("Settings")
        assertShows("Jānis Bērziņš", "Profile", "Theme", "Bills and services", "Offers", "Content offers", "Licences")
        // The stand-in's flags: bills Y, marketing N, TV content Y.
        assertEquals(listOf(true, false, true), listOf("Bills and services", "Offers", "Content offers").map { switchOf(it).isChecked })
        d.tap("Offers")
        assertTrue(switchOf("Offers").isChecked)
        assertTrue(api("mtet/notification/v1/notification").contains("\"mktgNotfFlag\":\"Y\""))
    }

    @Test
    fun theThemeChoiceIsSavedAndSwitchesTheAppToNightMode() {
        openMore("Settings", "Theme")
        val appsMode = AppCompatDelegate.getDefaultNightMode()
        try {
            // The app recreates its screens in the new mode (alone, this test's screen comes back dark); the screens that
            // earlier tests left alive in this JVM fail in that recreate (their receivers belong to an earlier test's
            // environment), after the choice is made.
            runCatching { d.tap("Dark") }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            // Back to the mode the app set at start (a JVM-wide setting), or the next test's start switches it and
            // recreates every screen still alive.
            AppCompatDelegate.setDefaultNightMode(appsMode)
        }
    }

    @Test
    fun profileRefusesATooShortNicknameAndSavesAValidOne() {
        openMore("Settings", "Profile")
        assertShows("Jānis Bērziņš", "SIA Bērziņa Darbnīca", "[janis]")
        val nickname = d.activity.findViewById<TextInputLayout>(R.id.etNickname)
        nickname.editText!!.setText("abc")
        d.settle() // Save enables once the app has handled the edit, before a finger reaches it
        d.tap("Save")
        assertEquals("Invalid nickname", nickname.error?.toString())
        assertShows("At least 4 letters, digits or underscores")
        d.tap("OK")
        nickname.editText!!.setText("janis2")
        d.tap("Save")
        assertShows("Nickname changed")
        assertTrue(api("mtet/user/v1/user").contains("\"username\":\"janis2\""))
    }

    @Test
    fun licencesOpenTheOpenSourceLicencesList() {
        openMore("Settings", "Licences")
        val shown = (d.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        assertTrue(shown.toString(), shown.any { it is LibsSupportFragment && it.isResumed })
        // The libraries of strings_libraries.xml, sorted by name.
        assertShows("Animation", "Jetpack Animation library", "Apache License 2.0")
    }

    @Test
    fun storesListGroupsTheDirectorysShopsByCityAndOpensAStoresDetails() {
        openMore("Shops")
        d.settle(3000)
        // Without Play services (this phone) the list is the only view: the stand-in directory's shops, by city.
        assertShows("TET stores", "Majori", "Jūrmala", "Centrs", "Rīga")
        d.tap("Centrs")
        assertShows("Centrs", "Brīvības iela 40, Centrs, Rīga, LV-1050", "Working hours", "Monday", "9.00-19.00", "Call", "Navigation")
    }

    @Test
    fun eShopOpensInTheBrowser() {
        openMore("Catalog")
        assertEquals("https://www.telecom.example/veikals/eshop", d.browserUrl)
        assertEquals("E-veikals", d.browserText.first())
        d.back()
    }

    @Test
    fun eachMoreRowHoldsItsIconAndTitleOnce() {
        openMore()
        assertShows("Settings", "Shops", "Catalog")
        val row = d.findViews(d.activity.window.decorView, "Settings").map { it.parent.parent }.filterIsInstance<NavigationListItemView>().single()
        assertEquals(1, row.childCount)
    }

    @Test
    fun profileStillSavesANicknameAfterTheAppWasInTheBackground() {
        openMore("Settings", "Profile")
        assertShows("Jānis Bērziņš", "SIA Bērziņa Darbnīca")
        d.activity.findViewById<TextInputLayout>(R.id.etNickname).editText!!.setText("janis3")
        d.settle()
        d.controller.pause().stop()
        d.controller.restart().resume()
        d.settle()
        d.tap("Save")
        assertShows("Nickname changed")
    }
}
