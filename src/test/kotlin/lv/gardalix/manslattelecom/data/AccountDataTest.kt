/*
 * Exercises the account side of the data layer under Robolectric. Each test starts a fresh
 * StubServer, builds a LiveDataStack on its base URL and drives the remote sources, repositories
 * and managers through blocking Rx calls or suspend calls inside runBlocking. The assertions rest
 * on the fixed data that server returns, such as the customers 100101 and 100202.
 */
package lv.gardalix.manslattelecom.data

import android.app.Application
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.data.database.user.entities.UserEntity
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.bills.PayableType
import lv.gardalix.manslattelecom.domain.models.communication.SendData
import lv.gardalix.manslattelecom.domain.models.payments.PaymentBaseInfo
import lv.gardalix.manslattelecom.manager.notification.NotificationDataManagerImpl
import lv.gardalix.manslattelecom.repository.user.remote.UserRemoteDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** User, bills, payments, notification settings and messages against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountDataTest {
    private lateinit var server: StubServer
    private lateinit var stack: LiveDataStack

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, and the stack is then built on the base URL
        // read back from the server.
        server = StubServer.start(0)
        stack = LiveDataStack(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun userAndSession() {
        val users = UserRemoteDataSource(stack.api, stack.api)
        val user = users.getUser().blockingGet()
        assertEquals(listOf(100101L, 100202L), user.customerNrList)
        assertEquals(false, user.isGuest)
        // The switch is verified by reading the user again rather than trusting the update call.
        users.updateActiveCustomer(100202).blockingAwait()
        assertEquals(100202L, users.getUser().blockingGet().activeCustomerNr)
        assertEquals(202, users.changeUserNickname("janis-b").blockingFirst().code())
        // Logging out only has to complete without error.
        stack.api.tellBackendUserLoggedOut().blockingAwait()
    }

    @Test
    fun billsWithPdfThroughOneTimeCode() {
        val r = stack.repositories
        val bills = r.provideBillsRepository(r.provideBillsRemoteDataSource(stack.api), r.provideBillsLocalDataSource(stack.db.billsDao()), stack.prefs)
        val list = bills.getBillList("100101", true).blockingFirst()
        assertEquals(ResponseStatus.Success, list.status)
        // The bill number is taken from the first consolidated invoice of the first entry, so the
        // detail and PDF calls use an id the server actually returned.
        val billNr = list.data.first().billsOfAllAccounts.first().consolidatedInvoiceNo.toString()
        assertTrue(bills.getBillDetail(billNr, true).blockingFirst().data != null)
        // The PDF takes two steps: a one-time code is requested for the customer and bill, and
        // that code's data is then passed to downloadDocumentPdf.
        val otp = bills.getBillPdfOtp("100101", billNr).blockingFirst()
        assertEquals(ResponseStatus.Success, otp.status)
        val pdf = bills.downloadDocumentPdf(otp.data).blockingFirst().data!!
        // The first four bytes must be the PDF signature, which shows document bytes came back
        // rather than an error body.
        assertEquals("%PDF", String(pdf, 0, 4))
        assertTrue(bills.getAdvanceDocumentList("100101", true).blockingFirst().status == ResponseStatus.Success)
    }

    @Test
    fun paymentMethodsAndRedirectUrl() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        val payments = r.providePaymentsRepository(r.providePaymentsRemoteDataSource(stack.api), stack.prefs, "mtetapp://", stack.context)
        // Takes the identifier of the first method in the first bank-link group, so the URL
        // request names a method the server offers.
        val method = payments.getBankLinkPaymentMethods()!!.first()!!.paymentMethods.first().identifier
        val user = UserRemoteDataSource(stack.api, stack.api).getUser().blockingGet()
        val url = payments.getBankLinkPaymentUrl(PayableType.BILL, PaymentBaseInfo("300002", 1f, "200101", "100101"), user, method)
        // Only the presence of the bank payment path in the redirect URL is checked.
        assertTrue(url!!.data!!.redirectUrl!!.contains("bank/pay/"))
    }

    @Test
    fun notificationFlagsAndPushToken() {
        val notifications = NotificationDataManagerImpl(stack.api)
        notifications.changeBillNotification(false).blockingAwait()
        // Turning bill notifications off must read back as the flag N on the first customer's
        // settings.
        assertEquals("N", notifications.getNotificationSettings().blockingGet().data!!.customerList.first().billNotfFlag)
        // The push token is posted and then deleted; both calls only have to complete.
        notifications.postNotificationToken("push-1").blockingAwait()
        notifications.deleteNotificationToken("push-1").blockingAwait()
    }

    @Test
    fun messagesThemesPostAndUnreadAnnouncements() {
        val r = stack.repositories
        val messages = r.provideCommunicationRepository(r.provideCommunicationRemoteDataSource(stack.api), r.provideCommunicationLocalDataSource(stack.db.communicationDao()))
        // getMessages emits a pair, destructured here as questions first and themes second.
        val (questions, themes) = messages.getMessages(true).blockingFirst()
        assertTrue(themes.data.isNotEmpty() && questions.data.isNotEmpty())
        // A three-byte temporary file is the attachment, so sendQuestion has a file to upload.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Reuses the first theme the server returned, so the question names a theme it knows.
        val sent = messages.sendQuestion(SendData(themes.data.first().theme, "Sveiki!", "", listOf(file))).blockingFirst()
        assertEquals(ResponseStatus.Success, sent.status)
        assertTrue(messages.getAnnouncements(true).blockingFirst().data.isNotEmpty())
    }

    @Test
    fun seenAlertIdsBeyondAHundred() = runBlocking(Dispatchers.IO) {
        // Stores 150 distinct ids and expects all 150 back, checking that none is lost once more
        // than a hundred are held.
        val local = stack.repositories.provideCommunicationLocalDataSource(stack.db.communicationDao())
        (1..150).forEach { local.addSeenAlertId("al-$it") }
        assertEquals(150, local.getSeenIds().blockingFirst().size)
    }
}
