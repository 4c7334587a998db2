package lv.gardalix.manslattelecom.data

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentChannels
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubserver.StubServer

/** A contract's marketing permissions and consents, through the app's contracts repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractConsentsTest {
    private lateinit var server: StubServer
    private lateinit var stack: LiveDataStack

    @Before
    fun start() {
        server = StubServer.start(0)
        stack = LiveDataStack(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun permissionsAndConsentsAreTakenForTheUsersCustomerOnly() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        val contracts = r.provideContractsRepository(r.provideContractsRemoteDataSource(stack.api), r.provideContractsLocalDataSource(stack.db.contractsDao()), stack.locale)
        contracts.updatePermissions(100101, "K-1103", hashMapOf("sms" to true, "email" to false)).blockingAwait()
        val offers = ContractConsentData(listOf(ContractConsentItem("offers", ContractConsentChannels(sms = true, email = true, robocall = false, call = false))))
        contracts.updateContractConsent(100101, offers)
        val refused = try { contracts.updateContractConsent(999999, offers); 200 } catch (e: HttpException) { e.code() }
        assertEquals(403, refused)
    }
}
