/*
 * Connects the stores fragment's location handling to its view model. When the view model's
 * permission stream emits, the code checks both location permissions. If both are granted, it
 * marks the permission state true; otherwise it requests them with code 1. When the
 * location-enabled stream emits, it reads the last known location and passes it to the view model.
 * Both subscriptions go into the caller's CompositeDisposable, so disposing that container stops
 * them.
 */
package lv.gardalix.manslattelecom.ui.stores.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import lv.gardalix.manslattelecom.ui.stores.view_model.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.stores.view_model.setPermissionState
import lv.gardalix.manslattelecom.ui.stores.view_model.setUserLocation
import timber.log.Timber

fun TetStoresFragment.onCheckPermissions(fragmentViewModel: TetStoresViewModel, subscriptions: CompositeDisposable) {
    // The work is subscribed on the io scheduler and the result is handled on the main thread,
    // where the permission request must run; errors are only printed.
    fragmentViewModel.checkPermissions()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ checkPermissions(1, fragmentViewModel) }, { it.printStackTrace() })
        .addTo(subscriptions)
}

fun TetStoresFragment.onLocationEnabled(fragmentViewModel: TetStoresViewModel, subscriptions: CompositeDisposable) {
    fragmentViewModel.locationEnabled()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ getUserLocation(fragmentViewModel) }, { it.printStackTrace() })
        .addTo(subscriptions)
}

/**
 * The lint warning is suppressed because this function does not check the permission itself.
 */
@SuppressLint("MissingPermission")
fun TetStoresFragment.getUserLocation(fragmentViewModel: TetStoresViewModel) {
    LocationServices.getFusedLocationProviderClient(requireActivity())
        .lastLocation
        .addOnSuccessListener { location : Location? ->
            location?.let {
                // A null last location is dropped, so the view model keeps whatever location it
                // had.
                fragmentViewModel.setUserLocation(LatLng(it.latitude, it.longitude))
            }
        }
}

fun TetStoresFragment.checkPermissions(requestCode: Int, fragmentViewModel: TetStoresViewModel) {
    Timber.d("Checking permissions")
    val permissions = getPermissionsList()
    if (!arePermissionsGranted(permissions)) {
        // Both permissions are requested even if only one is missing, and the permission state is
        // not set on this path.
        requestPermissions(permissions.toTypedArray(), requestCode)
    } else {
        fragmentViewModel.setPermissionState(true)
    }
}

fun TetStoresFragment.getPermissionsList() = listOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

// True when no permission in the list is missing
fun TetStoresFragment.arePermissionsGranted(permissions: List<String>): Boolean =
    permissions.firstOrNull {
        // A null result from firstOrNull means every permission is granted, so an empty list also
        // counts as granted.
        ActivityCompat.checkSelfPermission(requireActivity(), it) != PackageManager.PERMISSION_GRANTED } == null
