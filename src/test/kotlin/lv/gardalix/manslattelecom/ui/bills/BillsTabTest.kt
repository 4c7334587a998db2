package lv.gardalix.manslattelecom.ui.bills

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import lv.gardalix.manslattelecom.R
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import startapp.Phone
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BillsTabTest {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var controller: ActivityController<out Activity>

    @Test
    fun aLoggedInUserSeesTheBillListAndOpensABillsAddressCharges() {
        Phone.installProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        settle()
        // The customer switch's lock opens the login in a Custom Tab; the connect host returns mtetapp://.
        controller.get().findViewById<View>(R.id.rlSwitch).performClick()
        settle()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(browse(startedUrl()))))
        controller.resume()
        settle()
        controller.get().findViewById<TabLayout>(R.id.main_tab_layout).getTabAt(1)!!.select()
        settle(3000)
        // The stand-in's bills of customer 100101, grouped by month, with Pay on the unpaid ones.
        val list = texts(controller.get().window.decorView)
        assertTrue(list.toString(), list.containsAll(listOf("December", "49,00 €", "November", "Bill no. 300003-1", "68,25 €", "Pay")))
        val row = find(controller.get().window.decorView) { it.text.startsWith("Bill no.") }!!
        // The row's card (full_bill_list_item's rootCardView) opens the bill detail.
        (row.parent as View).findViewById<View>(R.id.rootCardView).performClick()
        settle(3000)
        // The bill detail dialog: its address with the charges billed there.
        val detail = texts(windows().last())
        assertTrue(detail.toString(), detail.containsAll(listOf("November single bill", "Jūras iela 3, Jūrmala, LV-2015",
            "Sadales tīkla pakalpojumi", "12,40 €", "Mobilais tarifs 20 GB", "Amount to pay", "68,25 €")))
    }

    private fun startedUrl(): String {
        while (true) {
            val i = shadowOf(app).nextStartedActivity!!
            if (i.action == Intent.ACTION_VIEW && i.data.toString().startsWith("http")) return i.data.toString()
        }
    }

    /** The browser: fetches https://HOST/x from the stand-in at <server>/HOST/x and follows redirects to the mtetapp:// return. */
    private fun browse(start: String): String {
        var url = start
        while (!url.startsWith("mtetapp:")) {
            val u = Uri.parse(url)
            val conn = URL("${server.baseUrl()}/${u.host}${u.encodedPath}?${u.encodedQuery}").openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = false
            url = conn.getHeaderField("Location")!!
        }
        return url
    }

    private fun settle(ms: Long = 1500) {
        repeat((ms / 50).toInt()) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else
        listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    private fun find(v: View, match: (TextView) -> Boolean): TextView? = when {
        !v.isShown -> null
        v is TextView && match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val global = wmg.getMethod("getInstance").invoke(null)
        return (wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter { it.isShown }
    }

    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("stubs.server", server.baseUrl())
            System.setProperty("audio.keys", File("stubs/server/data/keys.json").absolutePath)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }
}
