package lv.gardalix.manslattelecom.ui.tetstores.viewmodel

import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import lv.gardalix.manslattelecom.ui.tetstores.MapZoomLevel

/**
 * Subscribe and check if last permission check returned that permissions are granted.
 */
fun TetStoresViewModel.reactPermissionGranted() {
    permissionGranted
            .filter { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                locationEnabled.onNext(it)
            }, { it.printStackTrace() })
            .addTo(subscriptions)
}

/**
 * Subscribe to map ready event to start checking for permissions.
 */
fun TetStoresViewModel.checkPermissionsWhenMapIsReady() {
    onMapReady
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                checkPermissions.onNext(true)
            }, { it.printStackTrace() })
            .addTo(subscriptions)
}

/**
 * Call initially when the map is ready in order for checkPermissionsWhenMapIsReady to start operation.
 */
fun TetStoresViewModel.mapReady() {
    onMapReady.onNext(true)
}

fun TetStoresViewModel.setUserLocation(latLng: LatLng) {
    // Kept so focusOnUserClicked can recenter without waiting for a new emission.
    this.lastLocation = latLng
    userLocation.onNext(latLng)
}

fun TetStoresViewModel.focusOnUserClicked() {
    lastLocation?.let {
        focusOnLocation.onNext(Pair(it, MapZoomLevel.STREET))
    }
            ?: run {
                checkPermissions.onNext(true)
            }
}

fun TetStoresViewModel.setPermissionState(granted: Boolean) {
    permissionGranted.onNext(granted)
}
