/*
 * Keeps a bottom TabLayout and the navigation destination in step in both directions. setTabLayout
 * must be called first: it registers this object as the tab listener and builds one tab per entry
 * of navigationManager.primaryNavigationList, so tab positions equal list indices. A user's tab
 * selection navigates to that entry's fragment and may log an analytics event. While started,
 * destination changes select the matching tab without navigating again, through the
 * navigationEnabled flag shared by handleDestinationChangeEvent and navigateToTabTarget. Badges
 * and colors are set on tabs by position.
 */
package lv.gardalix.manslattelecom.helpers

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.NavDestination

import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.removeBadgeView
import lv.gardalix.manslattelecom.extension.setIconColor
import lv.gardalix.manslattelecom.extension.setTabColor
import lv.gardalix.manslattelecom.extension.showBadge
import lv.gardalix.manslattelecom.navigation.NavigationManager
import lv.gardalix.manslattelecom.ui.navigation.BadgeChange
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

import timber.log.Timber

/**
 * As a LifecycleObserver it must be added to a lifecycle, or onStart and onStop never run and no
 * destination changes reach the tabs.
 */
class BottomTabsHelper @Inject constructor(
    private val navigationManager: NavigationManager,
    private val firebaseLogUtils: FirebaseLogUtils
) : TabLayout.OnTabSelectedListener,
    LifecycleObserver {

    init {
        Timber.d("Creating BottomTabsHelper")
    }

    private var tabLayout: TabLayout? = null
    /**
     * These are color resource ids, not color values; each use resolves them with
     * ContextCompat.getColor against the tab layout's context.
     */
    private val colorActive = R.color.colorAccent
    // Framework color resource id
    private val colorInactive = 17170441
    // Cleared for one selection when the tab follows a destination change instead of causing one
    private var navigationEnabled = true

    /**
     * Holds the destination subscription between onStart and onStop.
     */
    private val subscriptions = CompositeDisposable()


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Timber.d("onStart")
        subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Timber.d("onStop")
        // clear() disposes the subscription but leaves the composite usable, so the next onStart
        // can add a new one.
        subscriptions.clear()
    }

    private fun selectTabAtPosition(position: Int) {
        Timber.d("Selecting tab at position")
        tabLayout?.let {
            it.getTabAt(position)?.select()
        }
    }

    fun showIndicator(badgeChange: BadgeChange) {
        Timber.d("Showing indicator on tab position ${badgeChange.tabPosition}")
        // -1 means no tab, the same value indexOfFirst returns when nothing matches. A position
        // past the last tab gives a null tab, and nothing happens.
        if (badgeChange.tabPosition != -1) {
            tabLayout?.getTabAt(badgeChange.tabPosition)?.showBadge(badgeChange.count)
        }
    }

    fun removeIndicator(tabPosition: Int) {
        Timber.d("Showing indicator from tab with position $tabPosition")
        if (tabPosition != -1) {
            tabLayout?.getTabAt(tabPosition)?.removeBadgeView()
        }
    }

    private fun subscribe() {
        Timber.d("Subscribing")
        // distinctUntilChanged drops a repeat of the same destination and flag pair. Tabs are
        // touched only on the main thread.
        navigationManager.destinationObservable()
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair -> handleDestinationChangeEvent(pair) },
                Throwable::printStackTrace
            )
            .addTo(subscriptions)
    }

    private fun handleDestinationChangeEvent(pair: Pair<NavDestination, Boolean>) {
        Timber.d("Handling destination change event")
        val id = pair.first.id
        // Only destinations that are primary entries map to a tab. For example, a destination
        // matching entry 2 gives position 2; any other destination gives -1, and the tab stays as
        // it is.
        val tabPosition = navigationManager.primaryNavigationList.indexOfFirst {
            it.fragmentId == id
        }
        if (tabPosition != -1) {
            // Skipping an already selected tab avoids a reselect callback, which would navigate
            // again.
            if (tabLayout?.selectedTabPosition == null || tabLayout?.selectedTabPosition != tabPosition) {
                selectTabWithoutNavigation(tabPosition)
            }
        }
    }

    private fun selectTabWithoutNavigation(index: Int) {
        Timber.d("Selecting tab without navigation")
        // Must be set before the select. The resulting onTabSelected reaches navigateToTabTarget,
        // which skips navigation and sets the flag back to true.
        navigationEnabled = false
        selectTabAtPosition(index)
    }

    fun setTabLayout(tabLayout: TabLayout) {
        Timber.d("Setting tab layout")
        this.tabLayout = tabLayout
        tabLayout.addOnTabSelectedListener(this)
        // Tabs are added after the listener is registered, so any selection made while adding them
        // or in setupIconsForTabLayout goes through onTabSelected.
        setUpTabs(getTabList())
    }

    private fun getTab(tabLayout: TabLayout, titleResId: Int, iconResId: Int): TabLayout.Tab {
        val tab = tabLayout.newTab()
            .setCustomView(R.layout.tab_with_badge)
            .setText(titleResId)
            .setIcon(iconResId)
        return tab
    }

    private fun getTabList(): List<TabLayout.Tab> {
        val list = ArrayList<TabLayout.Tab>()
        // Gives an empty list when no tab layout is set.
        tabLayout?.let {
            navigationManager.primaryNavigationList.forEach { model ->
                list.add(getTab(tabLayout!!, model.titleResId, model.iconResId))
            }
        }
        return list
    }

    private fun setUpTabs(tabs: List<TabLayout.Tab>) {
        Timber.d("Setting up tabs")
        tabs.forEach { tabLayout?.addTab(it) }
        setupIconsForTabLayout()
    }

    private fun setupIconsForTabLayout() {
        Timber.d("Setting up icons")
        tabLayout?.let {
            for (i in 0 until it.tabCount) {
                val tab = it.getTabAt(i)
                if (tab != null) {
                    // Only the first tab starts in the active color, and it is selected if the
                    // layout has not already selected it.
                    val colorId = if (i == 0) colorActive else colorInactive
                    tab.setIconColor(ContextCompat.getColor(it.context, colorId))
                    if (i == 0 && !tab.isSelected) {
                        tab.select()
                    }
                }
            }
        }
    }

    private fun setTabActive(tab: TabLayout.Tab) {
        tabLayout?.let {
            tab.setTabColor(ContextCompat.getColor(it.context, colorActive))
        }
        // Every other tab is reset to the inactive color; tabs are compared by identity.
        tabLayout?.let {
            for (i in 0 until it.tabCount) {
                val inactiveTab = it.getTabAt(i)
                inactiveTab?.let {
                    if (inactiveTab != tab) {
                        setTabInactive(inactiveTab)
                    }
                }
            }
        }
    }

    private fun setTabInactive(tab: TabLayout.Tab) {
        tabLayout?.let {
            tab.setTabColor(ContextCompat.getColor(it.context, colorInactive))
        }
    }

    private fun navigateToTabTarget(tab: TabLayout.Tab) {
        if (navigationEnabled) {
            // Bounds check: with 4 entries, position 3 passes (4 >= 4) and position 4 does not.
            if (navigationManager.primaryNavigationList.size >= (tab.position + 1)) {
                    navigationManager.navigate(navigationManager.primaryNavigationList[tab.position].fragmentId)
                    val fragmentResId = navigationManager.primaryNavigationList[tab.position].fragmentId
                    logFirebaseEvent(fragmentResId)
            }
        }
        // Reset after every call, so suppression lasts for exactly one selection.
        navigationEnabled = true
    }

    /**
     * Only recolors the tabs: the tab at position gets the active color and all others the
     * inactive one. It does not change the TabLayout selection or navigate.
     */
    fun selectTab(position: Int) {
        tabLayout?.let { it1 ->
            for (i in 0 until it1.tabCount) {
                val inactiveTab = it1.getTabAt(i)
                inactiveTab?.let {
                    if (i == position) {
                        setTabActive(inactiveTab)
                    } else {
                        setTabInactive(inactiveTab)
                    }
                }
            }
        }
    }

    private fun logFirebaseEvent(fragmentId: Int) {
        // Only these three destinations are logged; any other fragment id logs nothing.
        val eventName = when (fragmentId) {
            R.id.billListFragment -> "bill_list_menu"
            R.id.moreFragment -> "open_more_menu"
            R.id.communicationFragment -> "communication_menu"
            else -> null
        }

        if (eventName != null) {
            firebaseLogUtils.logEvent(eventName)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        Timber.d("Tab elected")
        setTabActive(tab)
        navigateToTabTarget(tab)
    }

    /**
     * Reselecting the current tab navigates to its fragment again, the same as a new selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        Timber.d("Tab reselected")
        setTabActive(tab)
        navigateToTabTarget(tab)
    }

    /**
     * Only recolors the tab; any navigation comes from the newly selected tab.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        Timber.d("Tab unselected")
        setTabInactive(tab)
    }
    
}
