/*
 * Drives the contract, service, MACD, authorized web URL, translation, TV campaign and home
 * network repositories against a StubServer started fresh for each test, mixing blocking Rx calls
 * with suspend functions and flows inside runBlocking on Dispatchers.IO. Flow-based repositories
 * are read with first { ... }, which skips Loading emissions and waits for the first data or
 * non-loading value before casting it. The ids, status codes and counts asserted are the ones the
 * server's fixed data returns.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data

import android.app.Application
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.domain.interactors.confirmationpage.GetConfirmationPageInteractor
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentChannels
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentItem
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsModel
import lv.gardalix.manslattelecom.domain.models.contracts.MakeReservationStatus
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesModel
import lv.gardalix.manslattelecom.domain.models.services.SplitPaymentsModel
import lv.gardalix.manslattelecom.domain.models.services.TVChannelsModel
import lv.gardalix.manslattelecom.domain.models.translations.Language
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubserver.StubServer

/** Contracts, services, MACD, web URLs, translations, TV campaigns and home network against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerServicesTest {
    private lateinit var server: StubServer
    private lateinit var stack: LiveDataStack

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; the stack uses the base URL read back from the
        // server.
        server = StubServer.start(0)
        stack = LiveDataStack(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    /**
     * Runs the block and returns 200 if it finishes, or the status of a Retrofit HttpException it
     * throws; any other exception propagates and fails the test. For example, an approval that
     * throws HttpException with code 409 yields 409.
     */
    private fun httpCode(block: () -> Unit): Int = try { block(); 200 } catch (e: HttpException) { e.code() }

    @Test
    fun contractsApprovalAndInstallationSlots() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        val contracts = r.provideContractsRepository(r.provideContractsRemoteDataSource(stack.api), r.provideContractsLocalDataSource(stack.db.contractsDao()), stack.locale)
        assertTrue(contracts.getContractList(100101, true).blockingGet() is ContractsModel.Data)
        // Approving K-1103 for customer 100101 must return a model whose id echoes that contract.
        assertEquals("K-1103", contracts.approveContract("K-1103", 100101).blockingGet().id)
        assertTrue(contracts.getContract(100101, "K-1101").blockingGet().fileBinary.isNotEmpty())
        val thankYou = GetConfirmationPageInteractor(r.provideConfirmationPageRepository(r.provideConfirmationPageRemoteDataSource(stack.api), stack.locale))
        // The interactor is invoked as a function with customer and order parameters; only a
        // non-empty stepper is required.
        assertTrue(thankYou(params = GetConfirmationPageInteractor.Params("100101", "ORD-4410")).stepper!!.isNotEmpty())
        // K-1101 is rejected with 409 and K-2201 for customer 100202 with 451, and httpCode turns
        // each thrown HttpException into its number.
        assertEquals(409, httpCode { contracts.approveContract("K-1101", 100101).blockingGet() })
        assertEquals(451, httpCode { contracts.approveContract("K-2201", 100202).blockingGet() })
        // The timetable is requested from today's date; the cast assumes the Data case and throws
        // ClassCastException otherwise, failing the test.
        val address = (contracts.getInstallationTimeTable("ORD-4410", LocalDate.now().toString()) as TimeTableModel.Data).addresses.first()
        // The slots of every date at the first address are flattened, so one taken and one free
        // slot can be found anywhere in the timetable.
        val slots = address.appointmentDates.flatMap { it.slots }
        // Local suspend helper that books a slot for order ORD-4410 at the first address's
        // lowest-level id, with only the start and finish varying.
        suspend fun reserve(start: String, finish: String) = contracts.makeReservation(
            ServiceInstallationRequestModel(100101, "ORD-4410", address.lowestLvlId, start, finish, "+37120000001", null))
        // first throws NoSuchElementException if no slot is unavailable; such a slot must be
        // refused as TimeSlotTaken.
        val taken = slots.first { !it.isAvailable }
        assertEquals(MakeReservationStatus.TimeSlotTaken, reserve(taken.start, taken.finish))
        // An available slot must be booked as ReservationMade.
        val free = slots.first { it.isAvailable }
        assertEquals(MakeReservationStatus.ReservationMade, reserve(free.start, free.finish))
    }

    /** A contract's marketing permissions and consents are taken for the user's own customer only. */
    @Test
    fun permissionsAndConsentsAreTakenForTheUsersCustomerOnly() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        val contracts = r.provideContractsRepository(r.provideContractsRemoteDataSource(stack.api), r.provideContractsLocalDataSource(stack.db.contractsDao()), stack.locale)
        // Updating permissions on the user's own contract only has to complete.
        contracts.updatePermissions(100101, "K-1103", hashMapOf("sms" to true, "email" to false)).blockingAwait()
        val offers = ContractConsentData(listOf(ContractConsentItem("offers", ContractConsentChannels(sms = true, email = true, robocall = false, call = false))))
        // The consent update for the user's customer must return without throwing.
        contracts.updateContractConsent(100101, offers)
        // For customer 999999 the call must throw HttpException 403; the inner runBlocking lets
        // the suspend call run inside httpCode's plain lambda.
        assertEquals(403, httpCode { runBlocking { contracts.updateContractConsent(999999, offers) } })
    }

    @Test
    fun servicesTvChannelsSplitPaymentsAndMacd() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        val remote = r.provideServicesRemoteDataSource(stack.api)
        val local = r.provideServicesLocalDataSource(stack.db.servicesDao())
        // The services repository is assembled from three stores that share one remote source, one
        // local source and the memory policy, and it also gets the local source directly.
        val services = r.provideServicesRepository(
            r.provideServicesStore(remote, local, stack.memoryPolicy), r.provideTVChannelsStore(remote, local, stack.memoryPolicy),
            r.provideSplitPaymentsStore(remote, local, stack.memoryPolicy), local)
        // Waits for the first emission that is not Loading and casts it to Data.
        val data = services.observeServices(100101).first { it !is ServicesModel.Loading } as ServicesModel.Data
        // The sections of every address are searched for A-77001, the id used below to ask for
        // MACD options.
        assertTrue(data.addresses.flatMap { it.sections }.any { it.id == "A-77001" })
        // The channel list for "21" must hold exactly four channels.
        assertEquals(4, (services.observeTVChannels("21").first { it !is TVChannelsModel.Loading } as TVChannelsModel.Data).channelsList!!.size)
        // Split payments are read from the first emission as it comes, so that emission must
        // already be Data.
        assertTrue(services.observeSplitPayments(100101).first() is SplitPaymentsModel.Data)

        val macd = r.provideServicesMacdRepository(r.provideServicesMacdStore(r.provideServicesMacdRemoteDataSource(stack.api)), "mtetapp://")
        // Options are requested for the section found above and customer 100101, and at least one
        // order type must come back.
        val options = macd.observeMacdOptions(MacdRequestParamsModel("A-77001", 100101)).first { it !is ServicesMacdOptionsModel.Loading }
        assertTrue((options as ServicesMacdOptionsModel.Data).macdOrderTypes.isNotEmpty())
    }

    @Test
    fun webUrlTranslationsAndTvCampaigns() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        // Besides its store, the authorized URL repository takes a password string and the stack's
        // auth holder.
        val web = r.provideAuthorizedWebUrlRepository(
            r.provideAuthorizedWebUrlStore(r.provideAuthorizedWebUrlRemoteDataSource(stack.api)), "stub-web-url-password", stack.auth)
        val url = web.observeAuthorizedWebUrl("https://www.telecom.example/veikals").first { it !is AuthorizedWebUrlModel.Loading }
        // Only a Data result whose url starts with http is required; it is not compared with the
        // requested address.
        assertTrue((url as AuthorizedWebUrlModel.Data).url.startsWith("http"))

        val translations = r.provideTranslationsRepository(r.provideTranslationsStore(
            r.provideTranslationsRemoteDataSource(stack.api), r.provideTranslationsLocalDataSource(stack.db.translationsDao()),
            stack.memoryPolicy, stack.dataModule.provideAssetManager(stack.context)))
        // The test waits for the first Data emission, not just the first non-loading one, and then
        // reads its bannerAction text.
        val texts = translations.observeTranslations(TranslationsRequestParamsModel(TranslationsGroup.Dashboard, Language.English), false)
            .first { it is TranslationsModel.Data }
        assertEquals("Learn more", texts.translationsOrEmpty()["bannerAction"])

        val campaigns = r.provideTVCampaignIdsRepository(r.provideTVCampaignIdsStore(
            r.provideTVCampaignIdsRemoteDataSource(stack.api), r.provideTVCampaignIdsLocalDataSource(stack.db.tvCampaignIdsDao()), stack.memoryPolicy))
        // Campaign ids for customer 100101 must be exactly 8 and 12, in that order.
        assertEquals(listOf(8, 12), (campaigns.observeTVCampaignIds(100101).first { it is TVCampaignIdsModel.Data } as TVCampaignIdsModel.Data).getIdsList())
    }

    @Test
    fun homeNetworkDevicesEditSyncAndReboot() = runBlocking(Dispatchers.IO) {
        val r = stack.repositories
        val network = r.provideNetworkManagementRepository(
            r.provideNetworkManagementRemoteDataSource(stack.api), r.provideNetworkManagementLocalDataSource(stack.db.networkManagementDao()))
        // The first device of the first service must be RT-1001, the id used by every call below.
        val device = network.getNetworkDevices(100101, true).data!!.services.first().devices.first().deviceId!!
        assertEquals("RT-1001", device)
        // Edits the wifi24_ssid field; the new value is checked below through getDeviceNetworks.
        network.editDeviceData(EditDeviceDataRequestModel(100101, device, "wifi24_ssid", "Berzini-2"))
        // Sync must answer 200, and afterwards the sync status must report active as false.
        assertEquals(200, network.syncDevice(100101, device, true).statusCode)
        assertEquals(false, network.getDeviceSyncStatus(100101, device).data!!.active)
        // The first network's ssid must show the edited value, which proves the edit reached the
        // server.
        assertEquals("Berzini-2", network.getDeviceNetworks(100101, device, true).data!!.networks.first().ssid)
        // A reboot must be accepted with 202.
        assertEquals(202, network.rebootDevice(100101, device).statusCode)
    }
}
