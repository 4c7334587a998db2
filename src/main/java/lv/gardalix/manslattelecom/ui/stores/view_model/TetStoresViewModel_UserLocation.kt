/*
 * Wires the store map's location flow through subjects on the view model. A map-ready event asks
 * for a permission check, and a granted permission turns location on. The focus button zooms to
 * the last known position, or asks for permissions again when there is none. Both subscriptions
 * are added to subscriptions, so they are disposed with it.
 */
package lv.gardalix.manslattelecom.ui.stores.view_model

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import lv.gardalix.manslattelecom.ui.stores.MapZoomLevel

fun TetStoresViewModel.reactPermissionGranted() {
    // Only true passes, so a denial never pushes false into locationEnabled.
    permissionGranted
        .filter { it }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { b -> locationEnabled.onNext(b) },
            { e ->
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        ).addTo(subscriptions)
}

fun TetStoresViewModel.checkPermissionsWhenMapIsReady() {
    onMapReady
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { checkPermissions.onNext(true) },
            { e ->
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        ).addTo(subscriptions)
}

fun TetStoresViewModel.mapReady() {
    onMapReady.onNext(true)
}

fun TetStoresViewModel.setUserLocation(latLng: LatLng) {
    // The location is cached so a later focusOnUserClicked can centre the map without waiting for
    // a new emission.
    lastLocation = latLng
    userLocation.onNext(latLng)
}

fun TetStoresViewModel.focusOnUserClicked() {
    // With no cached location yet, the click triggers the permission check instead of focusing.
    lastLocation?.let {
        focusOnLocation.onNext(Pair(it, MapZoomLevel.STREET))
    } ?: checkPermissions.onNext(true)
}

fun TetStoresViewModel.setPermissionState(granted: Boolean) {
    permissionGranted.onNext(granted)
}
