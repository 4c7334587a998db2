/*
 * Loads stores through the interactor and publishes them as a flat list and as city groups, and
 * turns map events and selections into camera targets on focusOnLocation. A map-ready event loads
 * stores without distances, while each user location loads them again with distances and regroups
 * them so nearer stores come first. groupsLock and hasDistanceGroups keep the distance-based
 * groups from being replaced by a later map-ready grouping. Store and position selections become
 * focus requests with a zoom level. onCleared disposes all subscriptions and cancels the coroutine
 * scope.
 */
package lv.gardalix.manslattelecom.ui.stores.view_model

import android.location.Location
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.fragment.TetStoreViewItemsGroup
import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor
import lv.gardalix.manslattelecom.ui.stores.MapZoomLevel

class TetStoresViewModel @Inject constructor(private val getTetStoresInteractor: GetTetStoresInteractor) :
    ViewModel() {
    /**
     * Fixed camera target, always paired with COUNTRY zoom, both after a map-ready load and when
     * the selection is cleared.
     */
    private val centerLocationToMakeLatviaBeOnTop = LatLng(55.45, 24.5)
    /**
     * These BehaviorSubjects replay their latest value to new subscribers, so a view that
     * subscribes after a load still gets the current list, groups and selection.
     */
    private val selectedPosition = BehaviorSubject.create<LatLng>()
    private val storeViewItems = BehaviorSubject.create<List<TetStoreViewItem>>()
    private val storeItemGroups = BehaviorSubject.create<List<TetStoreViewItemsGroup>>()
    private val selectedStore = BehaviorSubject.create<TetStoreViewItem>()

    /**
     * These PublishSubjects deliver only events emitted after a subscriber attaches; earlier
     * events are not replayed.
     */
    val focusOnLocation = PublishSubject.create<Pair<LatLng, MapZoomLevel>>()
    val checkPermissions = PublishSubject.create<Boolean>()
    val permissionGranted = PublishSubject.create<Boolean>()
    val locationEnabled = PublishSubject.create<Boolean>()
    val userLocation = BehaviorSubject.create<LatLng>()
    val onMapReady = PublishSubject.create<Boolean>()
    var lastLocation: LatLng? = null

    /**
     * Runs the interactor calls off the main thread; onCleared cancels this scope, which stops
     * loads still in flight.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private val groupsLock = Any()
    /**
     * Becomes true once groups with distances have been published, and stays true; it is read and
     * written only under groupsLock.
     */
    private var hasDistanceGroups = false
    internal val subscriptions = CompositeDisposable()

    fun storeViewItems(): Observable<List<TetStoreViewItem>> = storeViewItems

    fun storeItemGroups(): Observable<List<TetStoreViewItemsGroup>> = storeItemGroups

    fun selectedStore() = selectedStore

    fun focusOnLocation(): Observable<Pair<LatLng, MapZoomLevel>> = focusOnLocation

    fun checkPermissions(): PublishSubject<Boolean> = checkPermissions

    fun permissionGranted(): Observable<Boolean> = permissionGranted

    fun locationEnabled(): Observable<Boolean> = locationEnabled

    init {
        // Gives selectedStore a starting value, so reactOnSelectedStore gets EMPTY right away and
        // asks for the country view.
        selectedStore.onNext(TetStoreViewItem.EMPTY)
        reactPermissionGranted()
        checkPermissionsWhenMapIsReady()
        getStoresWhenMapIsReady()

        reactOnSelectedStore()
        reactOnSelectedOtherPosition()

        getStoresWhenUserLocationReceived()
    }

    /**
     * Each new userLocation value starts a fresh load, so moving the user recomputes every
     * distance.
     */
    private fun getStoresWhenUserLocationReceived() {
        userLocation.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userLocation ->
                ioScope.launch {
                    val stores = getTetStoresInteractor.invoke().map {
                        val distance = FloatArray(1)
                        // distanceBetween writes meters into distance[0]. A store with no
                        // coordinates is measured against latitude 0.0, longitude 0.0.
                        Location.distanceBetween(
                            userLocation.latitude,
                            userLocation.longitude,
                            it.latitudeDouble ?: 0.0,
                            it.longitudeDouble ?: 0.0,
                            distance
                        )

                        TetStoreViewItem(it, distance.firstOrNull(), false, false)
                    }

                    // Grouping and setting the flag happen as one step under the lock. If the
                    // map-ready path checks the flag in between, it sees a consistent state. For
                    // example, if the location arrives first, a later map-ready event keeps the
                    // distance-sorted groups.
                    synchronized(groupsLock) {
                        setupItemsGroup(stores)
                        hasDistanceGroups = true
                    }
                }
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(subscriptions)
    }

    private fun getStoresWhenMapIsReady() {
        onMapReady.observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ioScope.launch {
                    val stores = getTetStoresInteractor.invoke().map {
                        TetStoreViewItem(it, null, false, false)
                    }

                    // The flat list is published on every map-ready event, always without
                    // distances.
                    storeViewItems.onNext(stores)
                    synchronized(groupsLock) {
                        // Groups without distances are built only while no distance groups exist
                        // yet.
                        if (!hasDistanceGroups) setupItemsGroup(stores)
                    }
                    focusOnLocation.onNext(
                        Pair(
                            centerLocationToMakeLatviaBeOnTop,
                            MapZoomLevel.COUNTRY
                        )
                    )
                }
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            }).addTo(subscriptions)
    }

    fun storeSelected(store: TetStoreViewItem) {
        selectedStore.onNext(store)
    }

    fun positionSelected(position: LatLng) {
        selectedPosition.onNext(position)
    }

    fun markerUnselected() {
        selectedStore.onNext(TetStoreViewItem.EMPTY)
    }

    private fun reactOnSelectedStore() {
        selectedStore.observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // EMPTY means nothing is selected, so the camera zooms out to the country view.
                // Any real store is focused at STREET zoom on its position.
                if (it == TetStoreViewItem.EMPTY) {
                    focusOnLocation.onNext(
                        Pair(
                            centerLocationToMakeLatviaBeOnTop,
                            MapZoomLevel.COUNTRY
                        )
                    )
                } else {
                    focusOnLocation.onNext(Pair(it.getPosition(), MapZoomLevel.STREET))
                }
            }, { it.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(it) })
            .addTo(subscriptions)
    }

    private fun reactOnSelectedOtherPosition() {
        selectedPosition.observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any position that is not a store, passed in through positionSelected, is focused
                // at CLUSTER zoom.
                focusOnLocation.onNext(Pair(it, MapZoomLevel.CLUSTER))
            }, { it.printStackTrace(); FirebaseCrashlytics.getInstance().recordException(it) })
            .addTo(subscriptions)
    }

    /**
     * Groups stores by the city parsed from the address, with null counted as "". Each group is
     * sorted by distance, and the groups are sorted by title. Because null distances sort first,
     * [1200, null, 300] becomes [null, 300, 1200].
     */
    private fun setupItemsGroup(storeViewItems: List<TetStoreViewItem>) {
        val result = mutableListOf<TetStoreViewItemsGroup>()
        storeViewItems.forEach { storeViewItem ->
            val city = storeViewItem.getStore().cityFromAddress ?: ""
            if (result.any { it.title == city }) {
                val index = result.indexOfFirst { it.title == city }
                result[index].storeViewItems.add(storeViewItem)
                val tempStoreViewItems = result[index].storeViewItems
                if (tempStoreViewItems.size > 1) {
                    // The list is re-sorted after every add; sortBy is stable, so items with equal
                    // distances keep their input order.
                    tempStoreViewItems.sortBy { it.distance }
                }
            } else {
                result.add(TetStoreViewItemsGroup(city ?: "", mutableListOf(storeViewItem)))
            }
        }
        if (result.size > 1) {
            result.sortBy { it.title }
        }
        result.forEach {
            // Every group is created with one item, so last() cannot throw. This marks the final
            // item of each group.
            it.storeViewItems.last().isLast = true
        }
        storeItemGroups.onNext(result)
    }

    override fun onCleared() {
        // Disposes the Rx subscriptions and cancels the IO coroutines.
        subscriptions.clear()
        // Cancelling the scope keeps pending loads from emitting after the ViewModel is cleared.
        ioScope.cancel()
        super.onCleared()
    }
}
