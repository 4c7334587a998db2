/*
 * Feeds push messages straight into the app's messaging service, then taps the posted
 * notifications by delivering their content intents to the running MainActivity, and checks the
 * screen each one opens. Deep links arrive the same way, as intent extras. The notifications
 * getter rereads every posted notification from the shadow NotificationManager on each use, so
 * each check sees what has been posted so far.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import lv.gardalix.manslattelecom.AppTest
import lv.gardalix.manslattelecom.service.notifications.MansLtcFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Push notifications given to the app's messaging service, their taps, and deep links. */
class PushAndLinksTest : AppTest() {
    private val notifications get() = shadowOf(d.app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Hands a push with these data keys to the messaging service the manifest registers. */
    private fun push(vararg data: Pair<String, String>) {
        // A new service instance is built and created for every push.
        val service = Robolectric.buildService(MansLtcFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").setData(mapOf(*data)).build())
    }

    /** Taps the notification: its intent reaches the running MainActivity (single task). */
    private fun tap(notification: Notification) {
        // The pending intent's last saved intent is the one the notification would send; it is
        // copied before being delivered.
        val intent = shadowOf(notification.contentIntent).savedIntents.last()
        d.controller.newIntent(Intent(intent))
        d.settle(3000)
    }

    @Test
    fun eachKnownPushTypeShowsItsNotificationOnItsChannel() {
        d.start()
        val channels = mapOf("1" to "services_info", "2" to "technical_offers", "3" to "services_info", "4" to "services_info",
            "5" to "services_info", "7" to "content_offers", "11" to "content_offers", "12" to "services_info",
            "13" to "services_info", "14" to "services_info")
        channels.keys.forEach { push("notification_type" to it, "title" to "T$it", "body" to "B$it") }
        // Neither this unknown type nor the config message below may post anything, because the
        // title set must equal exactly the ten known titles.
        push("notification_type" to "99", "title" to "unknown")
        push("CONFIG_STATE" to "STALE", "title" to "config")
        assertEquals(channels.keys.map { "T$it" }.toSet(), notifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        // Sorted lists, unlike sets, also check counts: seven services_info, two content_offers
        // and one technical_offers.
        assertEquals(channels.values.toList().sorted(), notifications.map { it.channelId }.sorted())
    }

    @Test
    fun aBillPushOpensTheBillsDetail() {
        startLoggedIn()
        push("notification_type" to "1", "title" to "New bill", "body" to "Your bill", "bill_campaign_id" to "300003")
        // single() also asserts that the push posted exactly one notification.
        tap(notifications.single())
        assertShows("December single bill", "300003", "Amount to pay", "68,25 €")
    }

    @Test
    fun aContractPushOpensTheCustomersContracts() {
        startLoggedIn()
        push("notification_type" to "12", "title" to "Contract", "body" to "Sign", "customer_id" to "100101")
        tap(notifications.single())
        assertShows("Contracts", "JB")
    }

    @Test
    fun aNetworkEventEndPushShowsItsMessageOnHome() {
        startLoggedIn()
        push("notification_type" to "5", "title" to "Network restored", "body" to "Works again")
        tap(notifications.single())
        assertShows("Network restored", "Works again", "Hide")
    }

    @Test
    fun aContentOfferPushWithoutACustomerIdLeavesHomeShown() {
        startLoggedIn()
        push("notification_type" to "7", "title" to "New film", "body" to "Watch", "universal_id" to "M-2001")
        tap(notifications.single())
        // "3 new bills" is the home bill widget's text, so its presence shows home is still on
        // screen.
        assertShows("3 new bills")
    }

    @Test
    fun anOpenUrlPushOpensThePageInTheBrowser() {
        d.start()
        push("notification_type" to "14", "title" to "News", "body" to "Read", "universal_id" to "www.1188.lv/tet-veikali")
        tap(notifications.single())
        assertEquals("https://www.1188.lv/tet-veikali", d.browserUrl)
    }

    @Test
    fun deepLinkDestinationsOpenTheirScreensUnderMore() {
        startLoggedIn()
        d.controller.newIntent(Intent().putExtra("deep_link_destination", "settings"))
        d.settle(3000)
        assertShows("Settings", "Profile", "Offers", "Licences")
        d.controller.newIntent(Intent().putExtra("deep_link_destination", "store_map"))
        d.settle(3000)
        assertShows("TET stores")
    }

    @Test
    fun aBillLinkAsksAGuestToLogInFirstThenOpensTheBill() {
        d.start(Intent().putExtra("deep_link_destination", "bill_details").putExtra("deep_link_bill_no_key", "300003"))
        d.settle(4000)
        // Seeing the initials together with the bill shows that the login finished within the wait
        // and the bill opened after it.
        assertShows("JB", "December single bill", "Amount to pay", "68,25 €")
    }
}
