/*
 * Backs the "more" menu screen. The init block puts a fixed list of five menu entries and a
 * version label into LiveData for the view to observe. A click goes through onListItemClick, which
 * first logs an analytics event named after the target id. It then either emits on the shop or
 * electricity PublishSubject, for the subscriber to handle, or navigates directly through
 * NavigationManager. PublishSubject does not replay, so a subscriber must be attached before the
 * click to see it.
 */
package lv.gardalix.manslattelecom.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.ui.more.NavigationListItemModel
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class MoreViewModel @Inject constructor(
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils
) : ViewModel() {

    /**
     * Set once in init and never changed afterwards; LiveData keeps the last value, so a late
     * observer still receives it on observe.
     */
    private val version = MutableLiveData<String>()
    private val navigationItemModelList = MutableLiveData<List<NavigationListItemModel>>()

    /**
     * The emitted value is always true; only the emission matters. An emission made while nothing
     * is subscribed is lost.
     */
    private val openShopEvent: PublishSubject<Boolean> = PublishSubject.create()
    private val openElectricityEvent: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * MutableLiveData.value requires the main thread, so this ViewModel must be constructed there.
     */
    init {
        getNavigationItemList()
        getVersion()
    }

    fun version(): LiveData<String> = version
    fun navigationModelList(): LiveData<List<NavigationListItemModel>> = navigationItemModelList
    fun openShopEvent(): Observable<Boolean> = openShopEvent
    fun openElectricityEvent(): Observable<Boolean> = openElectricityEvent

    private fun getNavigationItemList() {
        // Each entry's destination id drives both the routing in onListItemClick and the event
        // name in getEventByFragmentId.
        navigationItemModelList.value = listOf(
            NavigationListItemModel(R.string.title_catalog, R.drawable.icon_shop, R.id.shopWebViewFragment),
            NavigationListItemModel(R.string.title_shops, R.drawable.icon_shops_map, R.id.shopsMapFragment),
            NavigationListItemModel(R.string.electricity_title, R.drawable.ic_menu_electricity, R.id.electricityContainer),
            NavigationListItemModel(R.string.title_contracts, R.drawable.icon_contracts, R.id.contractListFragment),
            NavigationListItemModel(R.string.title_settings, R.drawable.icon_settings, R.id.settingsFragment)
        )
    }

    private fun getVersion() {
        // Formats the literals into "v6.2(257)"; the %d digits follow the default locale.
        version.value = String.format(Locale.getDefault(), "v%s(%d)", "6.2", 257)
    }

    fun onListItemClick(itemModel: NavigationListItemModel) {
        logEvent(itemModel.fragmentId)
        // The shop and electricity entries do not navigate here; the other three entries go
        // straight to navigationManager.
        when (itemModel.fragmentId) {
            R.id.shopWebViewFragment -> openShopEvent.onNext(true)
            R.id.electricityContainer -> openElectricityEvent.onNext(true)
            else -> navigationManager.navigate(itemModel.fragmentId)
        }
    }

    /**
     * Skips logging and the shop/electricity special cases, so those ids navigate directly.
     */
    fun openTarget(target: Int) {
        navigationManager.navigate(target)
    }

    private fun logEvent(fragmentId: Int) {
        getEventByFragmentId(fragmentId)?.let {
            firebaseLogUtils.logEvent(it)
        }
    }

    /**
     * Ids outside this list return null and nothing is logged; every current menu entry has a
     * name.
     */
    private fun getEventByFragmentId(fragmentId: Int): String? {
        return when (fragmentId) {
            R.id.shopWebViewFragment -> "eshop_more_menu"
            R.id.shopsMapFragment -> "shopmap_more_menu"
            R.id.electricityContainer -> "electricity_more_menu"
            R.id.contractListFragment -> "contract_list_more_menu"
            R.id.settingsFragment -> "settings_more_menu"
            else -> null
        }
    }
}
