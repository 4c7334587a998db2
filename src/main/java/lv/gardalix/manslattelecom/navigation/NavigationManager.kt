/*
 * Connects the app's NavController to the rest of the UI. It listens for destination changes and
 * republishes each one through an Rx stream, with a flag saying whether it is a primary tab
 * screen. setNavController must run before navigate does anything, because navigation calls are
 * dropped while no controller is set. Primary screens replace the top back stack entry, while
 * other screens jump back to an existing entry when there is one.
 */
package lv.gardalix.manslattelecom.navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.more.NavigationListItemModel
import timber.log.Timber

class NavigationManager @Inject constructor() :
    NavController.OnDestinationChangedListener {

    private var navController: NavController? = null

    /**
     * BehaviorSubject replays the latest destination to each new subscriber, so observers that
     * attach after a change still see the current screen.
     */
    private val destinationSubject = BehaviorSubject.create<Pair<NavDestination, Boolean>>()

    fun destinationObservable(): Observable<Pair<NavDestination, Boolean>> = destinationSubject

    fun destinationList() = Destination.allDestinations()

    val primaryNavigationList = listOf(
        NavigationListItemModel(R.string.title_home, R.drawable.icon_home, R.id.homeFragment),
        NavigationListItemModel(R.string.title_bills, R.drawable.icon_bills, R.id.billListFragment),
        NavigationListItemModel(R.string.title_addresses_services, R.drawable.icon_services, R.id.servicesFragment),
        NavigationListItemModel(R.string.title_communication, R.drawable.icon_communication, R.id.communicationFragment),
        NavigationListItemModel(R.string.title_more, R.drawable.icon_more, R.id.moreFragment)
    )

    /**
     * This is the index within primaryNavigationList: 3 for communication here and 1 below for
     * bills, given the list order. It would be -1 if the id were missing from the list.
     */
    val communicationFragmentPosition: Int by lazy {
        primaryNavigationList.indexOfFirst { it.fragmentId == R.id.communicationFragment }
    }
    val billFragmentPosition: Int by lazy {
        primaryNavigationList.indexOfFirst { it.fragmentId == R.id.billListFragment }
    }

    private fun isPrimaryNavFragment(fragmentId: Int): Boolean {
        Timber.d("Checking if is side navigation fragment")
        var result = false
        if ((primaryNavigationList?.isNotEmpty() == true)) {
            for (fragment in primaryNavigationList) {
                if (fragment.fragmentId == fragmentId) {
                    result = true
                    break
                }
            }
        }
        return result
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        Timber.d("On destination changed to ${destination.label}")
        val fragmentId = destination.id

        // Changes that report the graph's own id are not published.
        if (fragmentId == R.id.nav_graph) return

        destinationSubject.onNext(
            Pair(destination, isPrimaryNavFragment(fragmentId))
        )
    }

    fun navigate(destinationId: Int) {
        Timber.d("Navigating to: $destinationId")
        navigate(destinationId, null)
    }

    fun navigate(destinationId: Int, args: Bundle?) {
        Timber.d("Navigating to: $destinationId with args")
        navController?.run {
            val currentDestination = currentDestination?.id
            // Primary screens replace the current top entry; others reuse an existing back stack entry if present
            if (isPrimaryNavFragment(destinationId)) {
                // Nothing happens before the controller has a current destination, or when it is
                // already on the target. Otherwise the top entry is popped first, so switching
                // tabs does not stack primary screens on each other.
                if (currentDestination != null && currentDestination != destinationId) {
                    popBackStack()
                    navigate(destinationId, args)
                }
            } else {
                // popBackStack(id, false) pops down to an existing entry for the target and
                // returns true, which ends the call. A new entry is pushed only when no such entry
                // exists.
                if (currentDestination != null && currentDestination != destinationId &&
                    !popBackStack(destinationId, false)) {
                    navigate(destinationId, args)
                }
            }
        }
    }

    fun setNavController(controller: NavController) {
        Timber.d("Setting navigation controller and adding addOnDestinationChangedListener")
        // Detaching from the previous controller first stops a replaced controller from still
        // feeding destinationSubject.
        navController?.removeOnDestinationChangedListener(this)
        navController = controller
        navController?.addOnDestinationChangedListener(this)
    }
}
