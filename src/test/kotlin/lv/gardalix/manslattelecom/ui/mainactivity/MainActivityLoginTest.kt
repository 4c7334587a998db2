package lv.gardalix.manslattelecom.ui.mainactivity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import lv.gardalix.manslattelecom.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import startapp.Phone
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MainActivityLoginTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set by launchApp, so any helper that reaches activity or controller needs launchApp to run
     * first.
     */
    private lateinit var controller: ActivityController<out Activity>
    private val activity get() = controller.get()

    @Test
    fun aGuestLogsInSwitchesCustomerAndLogsOut() {
        launchApp()

        // A wrong state in the return is refused: no token, still a guest.
        val wrong = login().replace(Regex("state=[^&]+"), "state=forged")
        returnToApp(wrong)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivSwitchLock).visibility)

        returnToApp(login())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivSwitchLock).visibility)
        assertEquals("JB", activity.findViewById<TextView>(R.id.tvSwitchInitials).text.toString())

        // The customer switch sheet: choose the second customer, then it is the one marked.
        tap(activity.findViewById(R.id.tvSwitchInitials))
        tap(row("SIA Bērziņa Darbnīca"))
        // The sheet is opened again so that the radio button is read from a fresh sheet after the
        // choice.
        tap(activity.findViewById(R.id.tvSwitchInitials))
        assertTrue(row("SIA Bērziņa Darbnīca").findViewById<android.widget.RadioButton>(R.id.radioButton).isChecked)

        tap(sheet().findViewById(R.id.btnLogout))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivSwitchLock).visibility)
    }

    /** Taps the lock; the started Custom Tab URL is fetched from the stand-in, which redirects to the mtetapp:// return. */
    private fun login(): String {
        tap(activity.findViewById(R.id.ivSwitchLock))
        return followLogin()
    }

    /** Fetches the started Custom Tab URL from the stand-in and returns its mtetapp:// redirect. */
    private fun followLogin(): String {
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        val uri = started.data!!
        assertTrue(uri.path!!.endsWith("/authorize"))
        // The authorize host becomes the first path segment under the server's base URL, and the
        // encoded path and query are kept unchanged.
        val conn = URL("${server.baseUrl()}/${uri.host}${uri.encodedPath}?${uri.encodedQuery}").openConnection() as HttpURLConnection
        // Without this the connection would follow the 302 itself; here the redirect's Location
        // header is the callback URL.
        conn.instanceFollowRedirects = false
        assertEquals(302, conn.responseCode)
        return conn.getHeaderField("Location")
    }

    private fun launchApp() {
        Phone.installProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        settle()
    }

    private fun returnToApp(url: String) {
        assertTrue(url.startsWith("mtetapp://authentication_finished?code="))
        // Pausing and stopping, then delivering the intent and restarting, mirrors the app being
        // left for the browser and then brought back by the callback.
        controller.pause().stop()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        controller.restart().resume()
        settle()
    }

    private fun sheet() = (activity as FragmentActivity).supportFragmentManager
        .findFragmentByTag("customer-bottom-sheet")!!.requireView()

    private fun row(name: String): View {
        val rows = sheet().findViewById<android.view.ViewGroup>(R.id.llCustomers)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvName).text.toString() == name }
    }

    private fun tap(v: View) {
        var c: View? = v
        // Climbs to the nearest clickable ancestor, since a tapped label often sits inside a
        // clickable row; if no ancestor is clickable, the view itself is clicked.
        while (c != null && !c.isClickable) c = c.parent as? View
        (c ?: v).performClick()
        settle()
    }

    /** Lets the main looper and the app's IO threads run (token exchange, user load). */
    private fun settle() = repeat(40) {
        // 40 rounds of 50 ms real sleep plus 50 ms of looper time give background threads about
        // two seconds of wall time and advance the main looper by the same amount.
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    companion object {
        /**
         * Started once for the whole class, so both tests talk to the same server instance.
         */
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("stubs.server", server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("stubs.server")
        }
    }

    @Test
    fun theLoginCallbackRunsOnceTheTokenIsSaved() {
        launchApp()

        val prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(app)
        var tokenAtCallback: String? = null
        (activity as MainActivity).showLogin { tokenAtCallback = prefs.getString("access_token", null) }
        returnToApp(followLogin())
        assertTrue(tokenAtCallback != null)
    }
}
