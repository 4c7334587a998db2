/*
 * Runs the location-permission check and the user-location lookup in response to two view model
 * streams. When checkPermissions emits, the fragment requests fine and coarse location with
 * request code 1, or reports permission as granted if both are already held. When locationEnabled
 * emits, it reads the last known device location and stores it in the view model. Both
 * subscriptions run on the io scheduler, deliver on the main thread and join the caller's
 * CompositeDisposable, which owns their disposal; their errors are only printed.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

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
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.setPermissionState
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.setUserLocation
import timber.log.Timber

fun TetStoresFragment.onCheckPermissions(
    fragmentViewModel: TetStoresViewModel,
    subscriptions: CompositeDisposable
) {
    fragmentViewModel.checkPermissions()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { this.checkPermissions(1, fragmentViewModel) },
            { error -> error.printStackTrace() }
        )
        .addTo(subscriptions)
}

fun TetStoresFragment.onLocationEnabled(
    fragmentViewModel: TetStoresViewModel,
    subscriptions: CompositeDisposable
) {
    fragmentViewModel.locationEnabled()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { this.getUserLocation(fragmentViewModel) },
            { error -> error.printStackTrace() }
        )
        .addTo(subscriptions)
}

/**
 * The lint missing-permission check is suppressed because nothing in this function checks the
 * location permission; the shown caller reaches it only after the locationEnabled stream emits.
 */
@SuppressLint("MissingPermission")
fun TetStoresFragment.getUserLocation(fragmentViewModel: TetStoresViewModel) {
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    val locationTask = fusedLocationProviderClient.lastLocation

    locationTask.addOnSuccessListener { location: Location? ->
        location?.let {
            fragmentViewModel.setUserLocation(LatLng(it.latitude, it.longitude))
        }
    }
}

fun TetStoresFragment.checkPermissions(requestCode: Int, fragmentViewModel: TetStoresViewModel) {
    Timber.d("Checking permissions")
    val permissionsList: List<String> = getPermissionsList()

    if (!arePermissionsGranted(permissionsList)) {
        // This path does not set the permission state; the answer arrives later through the
        // fragment's permission-result callback with this request code.
        requestPermissions(permissionsList.toTypedArray(), requestCode)
    } else {
        fragmentViewModel.setPermissionState(true)
    }
}

fun TetStoresFragment.getPermissionsList(): List<String> {
    return listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

fun TetStoresFragment.arePermissionsGranted(permissions: List<String>): Boolean {
    // Every listed permission must be granted, so the first denied one returns false; an empty
    // list yields true.
    permissions.forEach { permission ->
        if (ActivityCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}
