/*
 * Checks single rules of the data layer, each test building its own LiveDataStack. A MockWebServer
 * with queued answers is used where exact status codes matter, a StubServer where realistic data
 * is needed, and a base URL with no server behind it where only the Room database is used. Rules
 * that depend on the clock are tested by fixing Joda's current time and making RxJava's io
 * scheduler run work inline.
 */
package lv.gardalix.manslattelecom.data

import android.app.Application
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.data.database.user.entities.UserEntity
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponseData
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.AuthTokenManager
import lv.gardalix.manslattelecom.manager.authconfig.AuthConfigurationManagerImpl
import lv.gardalix.manslattelecom.manager.config.RemoteConfigManager
import lv.gardalix.manslattelecom.repository.electricity.ElectricityDataRepository
import lv.gardalix.manslattelecom.repository.electricity.local.ElectricityLocalDataSource
import lv.gardalix.manslattelecom.repository.electricity.remote.ElectricityRemoteDataSource
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.util.AudioKeys
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import stubserver.StubServer

/** Rules the data features rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRulesTest {

    @Test
    fun oneTimeCodeCountsOnlyWhenCreated() {
        // Two answers are queued, the first with status 201 and the second with 200, and they are
        // served in that order.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(201).setBody("""{"data":"otp-1"}"""))
            server.enqueue(MockResponse().setResponseCode(200).setBody("""{"data":"otp-2"}"""))
            // The stack is built with login = false, and an access token is then set by hand
            // before the calls.
            val stack = LiveDataStack(server.url("").toString().trimEnd('/'), login = false)
            stack.auth.token = lv.gardalix.manslattelecom.data.responses.user.AuthTokenResponse("a", "r", "i", 3600)
            // The 201 answer yields its data, while the 200 answer with the same body shape yields
            // an Error status.
            assertEquals("otp-1", stack.api.getBillPdfOtp("100101", "300001").blockingFirst().data)
            assertEquals(ResponseStatus.Error, stack.api.getBillPdfOtp("100101", "300001").blockingFirst().status)
            // takeRequest gives the first recorded request, whose path must end with the customer
            // and bill numbers.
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
            // The list must hold at least 24 price values.
            assertTrue(prices.values.size >= 24)
        } finally {
            server.stop()
        }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAtTheConnectHost() = runBlocking {
        val server = StubServer.start(0)
        try {
            val stack = LiveDataStack(server.baseUrl())
            // Initialized before the managers below, which are built on RemoteConfigManager.
            FirebaseApp.initializeApp(stack.context)
            val auth = AuthConfigurationManagerImpl(stack.context, AuthTokenManager(RemoteConfigManager(stack.context)))
            val login = stack.auth.token!!
            // With an hour left, the stored token must be returned unchanged.
            auth.saveAuthToken(login.copy(expiresIn = 3600))
            assertEquals(login.accessToken, auth.getAccessToken())
            // With expiresIn 0 the token counts as expired at once, so getAccessToken must fetch a
            // different one from the server, and currentAccessToken must then report that new
            // token.
            auth.saveAuthToken(login.copy(expiresIn = 0))
            val fresh = auth.getAccessToken()
            assertNotEquals(login.accessToken, fresh)
            assertEquals(fresh, auth.currentAccessToken())
        } finally {
            server.stop()
        }
    }

    @Test
    fun tomorrowsPricesAreAskedForOnlyAfter1242Cet() {
        // Today's date in CET; each case then sets only the time of day.
        val cetToday = DateTime(DateTimeZone.forID("CET"))
        // Rx io work runs inline on the test thread, so getPrices has finished, and sent its
        // request if it made one, before takeRequest is called.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            // At 12:41 no request may be made and at 12:43 one must be; 12:42 itself is not
            // tested.
            assertEquals(false, asksAfterTodaysCachedPrices(cetToday.withTime(12, 41, 0, 0)))
            assertEquals(true, asksAfterTodaysCachedPrices(cetToday.withTime(12, 43, 0, 0)))
        } finally {
            // Restores the real clock and the default schedulers even when an assertion fails, so
            // later tests are not affected.
            DateTimeUtils.setCurrentMillisSystem()
            RxJavaPlugins.reset()
        }
    }

    /** Asks the repository for today's prices, held in the cache, at [now]; tells whether the server was then asked. */
    private fun asksAfterTodaysCachedPrices(now: DateTime): Boolean = MockWebServer().use { server ->
        server.enqueue(MockResponse().setResponseCode(500))
        // Joda's clock is fixed at now before anything is built, so the repository's time checks
        // see that moment.
        DateTimeUtils.setCurrentMillisFixed(now.millis)
        val stack = LiveDataStack("http://127.0.0.1:${server.port}", login = false) // a literal: the Nord Pool client's DNS skips private hosts
        val today = Date(ShadowSystem.currentTimeMillis()) // the day android's DateUtils.isToday takes for today
        // A proxy UserRepository that answers null to every call; it only fills the constructor
        // parameter.
        val unusedUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> null } as UserRepository
        val local = runBlocking(Dispatchers.IO) { ElectricityLocalDataSource(stack.db.pricesDao(), stack.db.objectsDao(), stack.db.consumptionDao()) }
        val repository = ElectricityDataRepository(ElectricityRemoteDataSource(stack.api, AudioKeys()), local,
            unusedUser, LifecycleRegistry(ProcessLifecycleOwner.get())) // not started: no user data asked for
        runBlocking(Dispatchers.IO) {
            // Storing an empty price response for today puts today's prices in the cache, and the
            // queued 500 is the only answer the server can give.
            local.storePrices(NordPoolPricesResponse(), today)
            repository.getPrices(today).blockingGet()
            stack.db.clearAllTables()
        }
        // Waits up to two seconds for a request; a non-null result means the repository went to
        // the server even though today's prices were cached.
        server.takeRequest(2, TimeUnit.SECONDS) != null
    }

    @Test
    fun roomRoundTrip() = runBlocking {
        // No server is started for this base URL; only the database is used.
        val db = LiveDataStack("http://127.0.0.1:9", login = false).db
        withContext(Dispatchers.IO) {
            // The JSON text, including its non-ASCII letter, must come back unchanged for user id
            // 0.
            db.userDao().storeUser(UserEntity(0, """{"name":"Jānis"}"""))
            assertEquals("""{"name":"Jānis"}""", db.userDao().getUser(0).blockingGet().data)
            db.clearAllTables()
        }
    }

    @Test
    fun aCustomPeriodRefreshedOnALaterDayIsWhatTheCacheGivesBack() = runBlocking {
        val db = LiveDataStack("http://127.0.0.1:9", login = false).db
        withContext(Dispatchers.IO) {
            val local = ElectricityLocalDataSource(db.pricesDao(), db.objectsDao(), db.consumptionDao())
            // The same custom month, loaded on the 5th and refreshed on the 10th: one cache id, a row per date.
            for ((date, total) in listOf("2026-12-05" to 40.0, "2026-12-10" to 95.0)) {
                val id = ConsumptionDateUtils.getConsumptionCacheId("EIC1", "month", date, true)
                local.storeConsumption(id, date, "month", ElectricityConsumptionResponse(ElectricityConsumptionResponseData(total, date, listOf())))
            }
            // Read back for the later date, the total must be 95.0 from the refresh, not 40.0 from
            // the first load.
            val cached = local.getConsumption("100101", "EIC1", "2026-12-10", "month", true).blockingFirst()
            assertEquals(95.0, cached.data!!.totalForPeriod, 0.0)
            db.clearAllTables()
        }
    }

    @Test
    fun aFailedUpdateStillEndsItsLoading() = runBlocking {
        val loading = ObservableLoaderCounter()
        // An interactor whose doWork always throws IOException, run on Dispatchers.IO.
        val failing = object : ParameterizedInteractor<String>() {
            override val coroutineDispatcher = Dispatchers.IO
            override suspend fun doWork(params: String): Unit = throw IOException("offline")
        }
        // runCatching absorbs any failure from the call, so the loader state can still be checked.
        runCatching { failing(params = "300001", withLoader = loading) }
        // The counter's first value must be false, showing that the loading state was ended
        // despite the failure.
        assertEquals(false, loading.value.first())
    }
}
