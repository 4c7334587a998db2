/*
 * Fetches customer 100101's contracts through the real repository wired over a logged-in
 * LiveDataStack. It then runs processNotApprovedBundles on the unapproved bundles and checks which
 * contracts of one bundle are enabled. A fresh server and stack are created before each test and
 * the server is stopped after it. The plain Application config means the app's own Application
 * class is not started, so all wiring is done by hand here.
 */
package lv.gardalix.manslattelecom.ui.contract

import android.app.Application
import lv.gardalix.manslattelecom.data.LiveDataStack
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The contract list's unapproved bundles as the server sends them and the list prepares them for approval. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnapprovedBundlesTest {
    private lateinit var server: StubServer
    private lateinit var stack: LiveDataStack

    @Before
    fun start() {
        server = StubServer.start(0)
        // The default login runs the authorization-code exchange against this server during
        // construction, so api calls carry a token.
        stack = LiveDataStack(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun onlyTheHeadContractOfAnUnapprovedBundleCanBeCheckedFirst() {
        val r = stack.repositories
        // Remote source over the stack's API, local source over its database's contracts DAO, and
        // the stack's locale manager.
        val contracts = r.provideContractsRepository(r.provideContractsRemoteDataSource(stack.api), r.provideContractsLocalDataSource(stack.db.contractsDao()), stack.locale)
        // blockingGet waits for the single result. The cast throws if the repository returns
        // anything other than ContractsModel.Data.
        val sorted = (contracts.getContractList(100101, true).blockingGet() as ContractsModel.Data).contractBundles
        // single throws unless exactly one processed bundle has this order number.
        val bundle = processNotApprovedBundles(sorted.notApproved, sorted.generalWarnings).single { it.orderNumber == "ORD-4410" }
        // Only the first contract of the bundle is enabled; the second stays disabled until the
        // first is checked.
        assertEquals(mapOf("K-1103" to true, "K-1104" to false), bundle.contractList.associate { it.id to it.isEnabled })
    }
}
