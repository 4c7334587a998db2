/*
 * Builds the static menu rows and a version label once, at construction, and exposes them as
 * read-only LiveData. Clicks arrive through onListItemClick, which logs an analytics event and
 * then either hands the id to NavigationManager or, for the shop row, emits on a PublishSubject
 * for the fragment to handle. openTarget navigates directly, without logging.
 */
package lv.gardalix.manslattelecom.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.BuildConfig
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

class MoreViewModel @Inject constructor(
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils
) : ViewModel() {
    private val version = MutableLiveData<String>()
    private val navigationItemModelList = MutableLiveData<List<NavigationListItemModel>>()
    /**
     * A PublishSubject keeps no history, so emissions made while no one is subscribed are dropped.
     */
    private val openShopEvent = PublishSubject.create<Boolean>()

    /**
     * Uses `.value`, which LiveData allows only on the main thread, so construction must happen
     * there.
     */
    init {
        getNavigationItemList()
        getVersion()
    }

    fun version(): LiveData<String> = version
    fun navigationModelList(): LiveData<List<NavigationListItemModel>> = navigationItemModelList
    fun openShopEvent(): Observable<Boolean> = openShopEvent

    private fun getNavigationItemList() {
        // List order is display order, so the last entry here gets the fragment's last-row flag.
        val navigationItemList: List<NavigationListItemModel> = listOf(
            NavigationListItemModel(
                R.string.title_catalog,
                R.drawable.icon_shop,
                R.id.shopWebViewFragment
            ),

            NavigationListItemModel(
                R.string.title_shops,
                R.drawable.icon_shops_map,
                R.id.shopsMapFragment
            ),

            NavigationListItemModel(
                R.string.electricity_title,
                R.drawable.ic_menu_electricity,
                R.id.electricityContainer
            ),

            NavigationListItemModel(
                R.string.title_contracts,
                R.drawable.icon_contracts,
                R.id.contractsFragment
            ),

            NavigationListItemModel(
                R.string.title_settings,
                R.drawable.icon_settings,
                R.id.settingsFragment
            ),
        )
        navigationItemModelList.value = navigationItemList
    }

    private fun getVersion() {
        // The version name and code are formatted as, say, "vX(7)" for name "X" and code 7. The
        // default locale can change the digit characters %d produces.
        version.value = String.format(
            Locale.getDefault(),
            "v%s(%d)",
            BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE
        )
    }

    fun onListItemClick(itemModel: NavigationListItemModel) {
        // Logging comes before the branch, so every row click, including the shop row, is logged.
        logEvent(itemModel.fragmentId)
        // The shop row never goes through NavigationManager; the fragment reacts to this event by
        // calling MainActivity.openShop.
        if (itemModel.fragmentId == R.id.shopWebViewFragment) openShopEvent.onNext(true)
        else navigationManager.navigate(itemModel.fragmentId)
    }

    /**
     * The id is passed through unchecked and no analytics event is logged.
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
     * Maps each of the five menu ids to an event name; any other id gives null, so nothing is
     * logged.
     */
    private fun getEventByFragmentId(fragmentId: Int): String? = when (fragmentId) {
        R.id.shopWebViewFragment -> "eshop_more_menu"
        R.id.electricityContainer -> "electricity_more_menu"
        R.id.shopsMapFragment -> "shopmap_more_menu"
        R.id.contractsFragment -> "contract_list_more_menu"
        R.id.settingsFragment -> "settings_more_menu"
        else -> null
    }
}
