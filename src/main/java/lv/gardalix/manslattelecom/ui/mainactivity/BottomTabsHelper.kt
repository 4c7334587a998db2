/*
 * Keeps a bottom TabLayout and the current navigation destination in step. setTabLayout builds one
 * tab per entry in the navigation manager's primary list, then colours and selects the first tab.
 * After that, user taps reach onTabSelected or onTabReselected, which recolour the tabs and ask
 * the navigation manager to navigate. In the other direction, while the lifecycle owner is
 * started, destination changes select the matching tab with navigationEnabled cleared, so that
 * selection does not trigger a second navigation.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavDestination

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extensions.removeBadgeView
import lv.gardalix.manslattelecom.extensions.setIconColor
import lv.gardalix.manslattelecom.extensions.setTabColor
import lv.gardalix.manslattelecom.extensions.showBadge
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.ui.navigation.BadgeChange
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

import timber.log.Timber

class BottomTabsHelper @Inject constructor(
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils
) : TabLayout.OnTabSelectedListener, LifecycleObserver {

    /**
     * Null until setTabLayout is called, so every method that touches tabs does nothing before
     * then.
     */
    private var tabLayout: TabLayout? = null
    private val colorActive = R.color.colorAccent
    private val colorInactive = R.color.background_color_navigation_icon_inactive
    /**
     * One-shot flag: cleared just before a programmatic select, and set back to true by
     * navigateToTabTarget after the resulting tab callback.
     */
    private var navigationEnabled = true
    /**
     * Cleared, not disposed, in onStop, so the same container can hold the new subscription made
     * on the next onStart.
     */
    private val subscriptions = CompositeDisposable()

    init {
        Timber.d("Creating BottomTabsHelper")
    }

    /**
     * Destination updates are only observed between ON_START and ON_STOP of the owner this
     * observer is added to.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Timber.d("onStart")
        subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Timber.d("onStop")
        subscriptions.clear()
    }

    private fun selectTabAtPosition(position: Int) {
        Timber.d("Selecting tab at position")
        tabLayout?.getTabAt(position)?.select()
    }

    /**
     * A tabPosition of -1 means no tab should get a badge; a position with no tab is ignored
     * because getTabAt returns null.
     */
    fun showIndicator(badgeChange: BadgeChange) {
        Timber.d("Showing indicator on tab position ${badgeChange.tabPosition}")
        if (badgeChange.tabPosition != -1) {
            tabLayout?.getTabAt(badgeChange.tabPosition)?.let { tab ->
                tab.showBadge(badgeChange.count)
            }
        }
    }

    fun removeIndicator(tabPosition: Int) {
        Timber.d("Showing indicator from tab with position $tabPosition")
        if (tabPosition != -1) {
            tabLayout?.getTabAt(tabPosition)?.removeBadgeView()
        }
    }

    private fun subscribe() {
        // distinctUntilChanged drops repeats of the same pair, and results are handled on the main
        // thread because they change views.
        navigationManager.destinationObservable()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = { onDestinationChange(it.first) }
            ).addTo(subscriptions)
    }

    private fun onDestinationChange(navDestination: NavDestination) {
        // Destinations not found in destinationList leave the tab selection unchanged.
        navigationManager.destinationList().firstOrNull {
            it.id == navDestination.id
        }?.let {
            with(it.tabIndex) {
                // Skips tabs that are already selected, since selecting them would fire
                // onTabReselected and navigate again.
                if (tabLayout != null && tabLayout?.selectedTabPosition != this) {
                    selectTabWithoutNavigation(this)
                }
            }
        }
    }

    private fun selectTabWithoutNavigation(index: Int) {
        Timber.d("Selecting tab without navigation")
        // Must be set before select(), because select() synchronously calls onTabSelected, which
        // reads the flag.
        navigationEnabled = false
        selectTabAtPosition(index)
    }

    fun setTabLayout(tabLayout: TabLayout) {
        Timber.d("Setting tab layout")
        this.tabLayout = tabLayout
        // The listener is registered before the tabs are added, so the first-tab select() in
        // setupIconsForTabLayout goes through onTabSelected or onTabReselected with navigation
        // enabled.
        tabLayout.addOnTabSelectedListener(this)
        setUpTabs(getTabList())
    }

    private fun getTab(tabLayout: TabLayout, titleResId: Int, iconResId: Int): TabLayout.Tab {
        return tabLayout.newTab()
            .setCustomView(R.layout.tab_with_badge)
            .setText(titleResId)
            .setIcon(iconResId)
    }

    private fun getTabList(): ArrayList<TabLayout.Tab> {
        val tabList: ArrayList<Tab> = arrayListOf()
        tabLayout?.let {
            navigationManager.primaryNavigationList.forEach { tabModel ->
                tabList.add(
                    getTab(
                        it,
                        tabModel.titleResId,
                        tabModel.iconResId
                    )
                )
            }
        }
        return tabList
    }

    private fun setUpTabs(tabs: ArrayList<TabLayout.Tab>) {
        Timber.d("Setting up tabs")
        tabs.forEach {
            tabLayout?.addTab(it)
        }
        setupIconsForTabLayout()
    }

    @Suppress("DEPRECATION")
    private fun setupIconsForTabLayout() {
        Timber.d("Setting up icons")
        tabLayout?.let {
            // Tab 0 starts with the active colour and every other tab with the inactive colour,
            // and tab 0 becomes the initial selection.
            for (i in 0 until it.tabCount) {
                val tab = it.getTabAt(i)
                if (tab != null) {
                    tab.setIconColor(
                        ContextCompat.getColor(
                            it.context,
                            if (i == 0) colorActive else colorInactive
                        )
                    )
                    if (i == 0) {
                        tab.select()
                    }
                }
            }
        }
    }

    /**
     * Gives the chosen tab the active colour and every other tab the inactive colour.
     */
    @Suppress("DEPRECATION")
    private fun setTabActive(tab: TabLayout.Tab) {
        tabLayout?.let {
            tab.setTabColor(ContextCompat.getColor(it.context, colorActive))
        }
        tabLayout?.let {
            for (i in 0 until it.tabCount) {
                val t = it.getTabAt(i)
                if (t != null && t != tab) {
                    setTabInactive(t)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun setTabInactive(tab: TabLayout.Tab) {
        tabLayout?.let {
            tab.setTabColor(ContextCompat.getColor(it.context, colorInactive))
        }
    }

    /**
     * Index check: with 3 entries, position 2 passes (3 >= 3) and navigates to entry 2's
     * fragmentId, while a higher position is skipped.
     */
    private fun navigateToTabTarget(tab: Tab) {
        if (navigationEnabled) {
            if (navigationManager.primaryNavigationList.size >=
                (tab.position + 1)
            ) {
                navigationManager.navigate(navigationManager.primaryNavigationList[tab.position].fragmentId)
                logFirebaseEvent(navigationManager.primaryNavigationList[tab.position].fragmentId)
            }
        }
        // Reset on every call, so a selection made through selectTabWithoutNavigation suppresses
        // only one navigation.
        navigationEnabled = true
    }

    /**
     * Only recolours tabs, treating id as a tab index; it neither changes the TabLayout selection
     * nor navigates.
     */
    fun selectTab(id: Int) {
        tabLayout?.let {
            for (i in 0 until it.tabCount) {
                val tab = it.getTabAt(i)
                if (tab != null) {
                    if (i == id) {
                        setTabActive(tab)
                    } else {
                        setTabInactive(tab)
                    }
                }
            }
        }
    }

    /**
     * Only the bill list, more and communication fragments produce an event name; other ids
     * produce null, and nothing is logged.
     */
    private fun logFirebaseEvent(fragmentId: Int) {
        (when (fragmentId) {
            R.id.billListFragment -> {
                "bill_list_menu"
            }
            R.id.moreFragment -> {
                "open_more_menu"
            }
            R.id.communicationFragment -> {
                "communication_menu"
            }
            else -> null
        })?.let {
            firebaseLogUtils.logEvent(it)
        }
    }

    override fun onTabSelected(tab: Tab) {
        Timber.d("Tab elected")
        setTabActive(tab)
        navigateToTabTarget(tab)
    }

    /**
     * Tapping the current tab again also navigates to its target.
     */
    override fun onTabReselected(tab: Tab) {
        Timber.d("Tab reselected")
        setTabActive(tab)
        navigateToTabTarget(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        Timber.d("Tab unselected")
        setTabInactive(tab)
    }
}
