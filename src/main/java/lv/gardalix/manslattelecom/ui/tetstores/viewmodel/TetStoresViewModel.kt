/*
 * Turns map readiness, user location and store or position selections into observable map state:
 * the store list, stores grouped by city, and where and how far the map should focus. Each input
 * is a subject whose subscription, made in init, fetches stores on the IO coroutine scope or emits
 * to focusOnLocation. A fetch triggered by user location adds distances and replaces any city
 * grouping. A later map-ready fetch only groups when no distance grouping exists yet, and the
 * groupsLock guards that choice. onCleared disposes the subscriptions and cancels the scope.
 */
package lv.gardalix.manslattelecom.ui.tetstores.viewmodel

import android.location.Location
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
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
import lv.gardalix.manslattelecom.interactors.stores.GetTetStoresInteractor
import lv.gardalix.manslattelecom.ui.tetstores.MapZoomLevel
import lv.gardalix.manslattelecom.ui.tetstores.MapZoomLevel.CLUSTER
import lv.gardalix.manslattelecom.ui.tetstores.MapZoomLevel.COUNTRY
import lv.gardalix.manslattelecom.ui.tetstores.MapZoomLevel.STREET
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.tetstores.fragment.TetStoreViewItemsGroup

class TetStoresViewModel @Inject constructor(
    private val getTetStoresInteractor: GetTetStoresInteractor
) : ViewModel() {

    var lastLocation: LatLng? = null
    /**
     * Fixed point used for the country-level focus, both after the map-ready load and whenever the
     * selection is cleared.
     */
    private val centerLocationToMakeLatviaBeOnTop = LatLng(55.45, 24.5)
    /**
     * BehaviorSubjects replay their latest value, so a subscriber gets the current state at once.
     * focusOnLocation is a PublishSubject, so its emissions reach only observers already
     * subscribed.
     */
    private val selectedPosition = BehaviorSubject.create<LatLng>()
    private val storeViewItems = BehaviorSubject.create<List<TetStoreViewItem>>()
    private val storeItemGroups = BehaviorSubject.create<List<TetStoreViewItemsGroup>>()
    private val selectedStore = BehaviorSubject.create<TetStoreViewItem>()
    val focusOnLocation = PublishSubject.create<Pair<LatLng, MapZoomLevel>>()

    val checkPermissions = PublishSubject.create<Boolean>()
    val permissionGranted = PublishSubject.create<Boolean>()
    val locationEnabled = PublishSubject.create<Boolean>()
    val userLocation = BehaviorSubject.create<LatLng>()

    val onMapReady = PublishSubject.create<Boolean>()


    private val ioScope = CoroutineScope(Dispatchers.IO + Job())
    private val groupsLock = Any()
    /**
     * Set only under groupsLock, after distance-based groups have been published, so that the
     * map-ready load does not overwrite them.
     */
    private var hasDistanceGroups = false
    internal val subscriptions = CompositeDisposable()

    /**
     * The cast exposes the subject only as an Observable type, while selectedStore() and
     * checkPermissions() return the subjects themselves.
     */
    fun storeViewItems() = storeViewItems as Observable<List<TetStoreViewItem>>

    fun storeItemGroups() = storeItemGroups as Observable<List<TetStoreViewItemsGroup>>

    fun selectedStore() = selectedStore

    fun focusOnLocation() = focusOnLocation as Observable<Pair<LatLng, MapZoomLevel>>

    fun checkPermissions() = checkPermissions

    fun permissionGranted() = permissionGranted as Observable<Boolean>

    fun locationEnabled() = locationEnabled as Observable<Boolean>

    private fun getStoresWhenUserLocationReceived() {
        userLocation
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location ->
                ioScope.launch {
                    val result = getTetStoresInteractor.invoke().map {
                        // Location.distanceBetween writes the distance in metres into index 0 of
                        // this array. A store with null coordinates is measured against 0.0, 0.0.
                        val results = FloatArray(1)
                        Location.distanceBetween(
                            location.latitude,
                            location.longitude,
                            it.latitudeDouble ?: 0.0,
                            it.longitudeDouble ?: 0.0,
                            results
                        )
                        val distance = results.firstOrNull()
                        TetStoreViewItem(it, distance, false, false)
                    }
                    synchronized(groupsLock) {
                        setupItemsGroup(result)
                        hasDistanceGroups = true
                    }
                }
            }, {
                it.printStackTrace()
            }).addTo(subscriptions)
    }

    private fun getStoresWhenMapIsReady() = onMapReady
        .observeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            ioScope.launch {
                // No distance is known on this path, so items carry null distance.
                val result = getTetStoresInteractor.invoke().map { TetStoreViewItem(it, null, false, false) }
                storeViewItems.onNext(result)
                synchronized(groupsLock) {
                    // Skipped if the user-location path already grouped, so the distance-sorted
                    // groups stay in place.
                    if (!hasDistanceGroups) setupItemsGroup(result)
                }

                focusOnLocation.onNext(Pair(centerLocationToMakeLatviaBeOnTop, COUNTRY))
            }
        }, {
            it.printStackTrace()
        }).addTo(subscriptions)

    fun storeSelected(store: TetStoreViewItem) {
        selectedStore.onNext(store)
    }

    fun positionSelected(position: LatLng) {
        selectedPosition.onNext(position)
    }

    fun markerUnselected() {
        selectedStore.onNext(TetStoreViewItem.EMPTY)
    }

    /**
     * Seeded with EMPTY in init, so this subscription emits a country-level focus as soon as it
     * subscribes.
     */
    private fun reactOnSelectedStore() = selectedStore
        .observeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe({ store ->
            if (store == TetStoreViewItem.EMPTY) {
                focusOnLocation.onNext(Pair(centerLocationToMakeLatviaBeOnTop, COUNTRY))
            } else {
                focusOnLocation.onNext(Pair(store.position, STREET))
            }
        }, {
            it.printStackTrace()
        }).addTo(subscriptions)

    private fun reactOnSelectedOtherPosition() = selectedPosition
        .observeOn(Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .subscribe({ position ->
            focusOnLocation.onNext(Pair(position, CLUSTER))
        }, {
            it.printStackTrace()
        }).addTo(subscriptions)

    init {
        // Must precede reactOnSelectedStore so the replayed EMPTY represents "no selection" rather
        // than leaving the subject empty.
        selectedStore.onNext(TetStoreViewItem.EMPTY)

        reactPermissionGranted()

        checkPermissionsWhenMapIsReady()

        getStoresWhenMapIsReady()

        reactOnSelectedStore()

        reactOnSelectedOtherPosition()

        getStoresWhenUserLocationReceived()
    }

    /**
     * Groups items by city title, with a null city becoming "". Items inside a group are sorted by
     * distance, and sortBy puts null distances first. Groups are sorted by title, and each group's
     * final item is flagged isLast. Example: A(Riga, 300), B(Riga, 100), C(null city) gives groups
     * "" [C] and "Riga" [B, A], with C and A marked last.
     */
    private fun setupItemsGroup(storeViewItems: List<TetStoreViewItem>) {
        val groups = mutableListOf<TetStoreViewItemsGroup>()
        storeViewItems.forEach {
            val group = groups.firstOrNull { group -> group.title == (it.store.cityFromAddress ?: "") }
            if (group == null) {
                groups.add(TetStoreViewItemsGroup(it.store.cityFromAddress ?: "", mutableListOf(it)))
            } else {
                val index = groups.indexOfFirst { item -> item.title == (it.store.cityFromAddress ?: "") }
                groups[index].storeViewItems.add(it)
                val storeViewItemsInGroup = groups[index].storeViewItems
                if (storeViewItemsInGroup.size > 1) {
                    storeViewItemsInGroup.sortBy { it.distance }
                }
            }
        }
        // The empty title sorts before any non-empty city name.
        if (groups.size > 1) groups.sortBy { it.title }

        // Every group holds at least one item because it is created with one, so last() cannot
        // throw.
        groups.forEach { it ->
            it.storeViewItems.last().isLast = true
        }
        storeItemGroups.onNext(groups)
    }

    override fun onCleared() {
        // clear() disposes the subscriptions made in init, and cancel() stops any fetch still
        // running.
        subscriptions.clear()
        ioScope.cancel()
        super.onCleared()
    }
}
