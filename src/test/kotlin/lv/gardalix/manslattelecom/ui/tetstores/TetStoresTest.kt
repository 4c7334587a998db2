package lv.gardalix.manslattelecom.ui.tetstores

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import lv.gardalix.manslattelecom.data.di.DatabaseModule
import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository
import lv.gardalix.manslattelecom.repository.stores.local.LocalTetStoresDataSource
import lv.gardalix.manslattelecom.repository.stores.remote.RemoteTetStoresDataSource
import lv.gardalix.manslattelecom.ui.tetstores.models.StoreOpenStatus
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStoreWorkingHour
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.mapReady
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Stores list (More → stores map, list only without Play services): the store directory page of the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TetStoresTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("stubs.server", server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty("stubs.server")
        server.stop()
    }

    /** The screen's view model as its module wires it: the store directory through the local cache. */
    private fun viewModel(): TetStoresViewModel {
        val db = DatabaseModule().provideTetDatabase(ApplicationProvider.getApplicationContext())
        return TetStoresViewModel(GetTetStoresInteractor(
            TetStoresRepository(RemoteTetStoresDataSource(), LocalTetStoresDataSource(db.tetStoresDao()))))
    }

    @Test
    fun storesGroupedByCityWithTodaysHours() {
        val viewModel = viewModel()
        val observer = viewModel.storeItemGroups().test()
        viewModel.mapReady()
        // The map-ready signal reaches the main thread through an io hop: run the main looper until the stores came.
        val until = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30)
        while (observer.valueCount() == 0 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val groups = observer.values().first()
        val stores = groups.flatMap { it.storeViewItems }
        // The directory's third entry is no shop (no hours, no phone): it is left out.
        assertEquals(listOf("Brīvības iela 40", "Jomas iela 30", "Rīgas iela 24"), stores.map { it.store.address!!.substringBefore(",") }.sorted())
        groups.forEach { group -> group.storeViewItems.forEach { assertEquals(group.title, it.store.cityFromAddress ?: "") } }
        val centre = stores.first { it.store.address!!.startsWith("Brīvības iela 40") }
        assertEquals(7, centre.store.workingHour!!.size)
        assertEquals(setOf("+371 67000100", "8100"), setOf(centre.store.phoneShort, centre.store.phoneLong))
        assertNotNull(centre.todayWorkingHours)
    }

    @Test
    fun aShopWhoseAddressHasNoCommaIsListedWithoutACity() {
        // The directory's fourth shop gives its street alone: no part names its area or city.
        val shop = runBlocking { RemoteTetStoresDataSource().getTetStores() }.single { it.address == "Rīgas iela 24" }
        assertEquals(listOf(null, null), listOf(shop.titleFromAddress, shop.cityFromAddress))
    }

    @Test
    fun leavingTheScreenDisposesItsViewModelsSubscriptions() {
        val store = ViewModelStore()
        val viewModel = ViewModelProvider(store, viewModelFactory { initializer { viewModel() } })[TetStoresViewModel::class.java]
        // The screen is left for good: its view model store is cleared.
        store.clear()
        assertEquals(listOf(false, false), listOf(viewModel.onMapReady.hasObservers(), viewModel.permissionGranted.hasObservers()))
    }

    @Test
    fun aDayWithAnEmptyClosingHourCountsAsClosed() {
        // The directory's "to" span left empty.
        assertEquals(StoreOpenStatus.Close, TetStoreWorkingHour(false, 1, null, "9", "").openStatus())
    }
}
