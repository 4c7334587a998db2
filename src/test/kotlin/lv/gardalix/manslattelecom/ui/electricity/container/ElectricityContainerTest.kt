/*
 * Launches the app's launcher activity under Robolectric, navigates straight to the electricity
 * container and checks that a guest sees a login prompt instead of the tab pager. A StubServer is
 * started before each test and its base URL is published in the "stubs.server" system property,
 * then cleared and the server stopped after. texts and semantics together flatten every visible
 * text under a view, Compose text included, into one list for the assertion.
 */
package lv.gardalix.manslattelecom.ui.electricity.container

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import lv.gardalix.manslattelecom.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startapp.Phone
import stubserver.StubServer
import org.junit.After
import org.junit.Before

/** Electricity (More → Electricity) as the app opens it from its navigation. */
@RunWith(RobolectricTestRunner::class)
class ElectricityContainerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        // Set in @Before, so the property is in place before the test builds any activity.
        System.setProperty("stubs.server", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("stubs.server")
        server.stop()
    }

    /**
     * A hidden view drops its whole subtree. ViewRootForTest is checked before ViewGroup because a
     * Compose host view is also a ViewGroup, and its text lives in semantics rather than in child
     * TextViews.
     */
    private fun texts(v: View): List<String> = if (v.visibility != View.VISIBLE) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewRootForTest -> mutableListOf<String>().also { semantics(v.semanticsOwner.unmergedRootSemanticsNode, it) }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        // Text holds a list of annotated strings, so one node can add several entries; children
        // are then walked depth first in their order.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, out) }
    }

    @Test
    fun aGuestIsAskedToLogInInsteadOfTheTabs() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        Phone.installProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get() as FragmentActivity
        // Runs the main-thread work queued by the activity setup before its fragment manager is
        // queried.
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_frag) as NavHostFragment
        host.navController.navigate(R.id.electricityContainer)
        // The view state arrives from an io thread.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

        assertEquals(R.id.electricityContainer, host.navController.currentDestination?.id)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pager).visibility)
        val shown = texts(activity.findViewById<View>(R.id.log_in_view))
        // The collected list is the failure message, so a miss shows what was actually on screen.
        assertTrue(shown.toString(), activity.getString(R.string.login_to_see_electricity) in shown)
    }
}
