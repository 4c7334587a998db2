/*
 * Launches the app as the phone's launcher would and checks a guest's first screen. It checks the
 * application class, the five tab titles in order, the home tab selected with the home destination
 * current, and the lock on the customer switch.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import lv.gardalix.manslattelecom.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startapp.Phone

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {

    @Test
    fun aGuestStartsOnTheHomeTabWithTheFiveTabs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Fails early if the test runs under some Application class other than the one the app
        // declares.
        assertEquals("lv.gardalix.manslattelecom.MansTetApplication", app.javaClass.name)
        Phone.installProviders(app)
        // The launcher activity, as the phone's launcher starts it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        // Runs pending main-thread work so the tabs and the navigation graph are in place before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<TabLayout>(R.id.main_tab_layout)
        val titles = listOf(R.string.title_home, R.string.title_bills, R.string.title_addresses_services,
            R.string.title_communication, R.string.title_more).map { activity.getString(it) }
        // The title each tab shows (tab_with_badge's text1).
        assertEquals(titles, (0 until tabs.tabCount).map {
            // Every tab is expected to have a custom view with text1; a tab without one fails with
            // a NullPointerException rather than an assertion message.
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(android.R.id.text1).text.toString()
        })
        assertEquals(0, tabs.selectedTabPosition)
        // The nav host is looked up by its container id, and the current destination is read from
        // its controller.
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_frag) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)
        // Not logged in: the customer switch shows the lock that opens the login.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivSwitchLock).visibility)
    }
}
