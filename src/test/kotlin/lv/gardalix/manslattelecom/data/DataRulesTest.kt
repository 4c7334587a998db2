package lv.gardalix.manslattelecom.data

import android.app.Application
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.data.database.user.entities.UserEntity
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.repository.electricity.remote.ElectricityRemoteDataSource
import lv.gardalix.manslattelecom.util.AudioKeys
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Rules the data features rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRulesTest {

    @Test
    fun oneTimeCodeCountsOnlyWhenCreated() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(201).setBody("""{"data":"otp-1"}"""))
            server.enqueue(MockResponse().setResponseCode(200).setBody("""{"data":"otp-2"}"""))
            val stack = LiveDataStack(server.url("").toString().trimEnd('/'), login = false)
            stack.auth.token = lv.gardalix.manslattelecom.data.responses.user.AuthTokenResponse("a", "r", "i", 3600)
            assertEquals("otp-1", stack.api.getBillPdfOtp("100101", "300001").blockingFirst().data)
            assertEquals(ResponseStatus.Error, stack.api.getBillPdfOtp("100101", "300001").blockingFirst().status)
            assertEquals("/api.provider.example/api/micro/public/mtet/bills/v1/document/bill/100101/300001", server.takeRequest().path)
        }
    }

    @Test
    fun nordPoolDayAheadPricesMergeTheListWithAudioKeysCredentials() {
        val server = StubServer.start(0)
        try {
            val stack = LiveDataStack(server.baseUrl(), login = false)
            val prices = ElectricityRemoteDataSource(stack.api, AudioKeys()).getPrices(Date()).blockingGet()
            assertEquals(ResponseStatus.Success, prices.status)
            assertTrue(prices.values.size >= 24)
        } finally {
            server.stop()
        }
    }

    @Test
    fun roomRoundTrip() = runBlocking {
        val db = LiveDataStack("http://127.0.0.1:9", login = false).db
        withContext(Dispatchers.IO) {
            db.userDao().storeUser(UserEntity(0, """{"name":"Jānis"}"""))
            assertEquals("""{"name":"Jānis"}""", db.userDao().getUser(0).blockingGet().data)
            db.clearAllTables()
        }
    }
}
