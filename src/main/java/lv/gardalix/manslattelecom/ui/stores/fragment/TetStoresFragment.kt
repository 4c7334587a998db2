/*
 * Shows stores on a Google map with clustered markers and a bottom-sheet list, driven by streams
 * from TetStoresViewModel. onViewCreated wires the focus button, requests the map asynchronously
 * and builds the sheet. onStart subscribes to the view model and reattaches the sheet, and onStop
 * clears the subscriptions and detaches it, so updates flow only between start and stop. The map
 * arrives in onMapReady, but the cluster manager is created only after the tiles have loaded, once
 * the view model has been told the map is ready. Store lists, selection, permission and focus
 * events are all applied to the map on the main thread.
 */
package lv.gardalix.manslattelecom.ui.stores.fragment

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_maps.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.stores.bottom_sheet.TetStoresListBottomSheet
import lv.gardalix.manslattelecom.ui.stores.view_model.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.stores.view_model.focusOnUserClicked
import lv.gardalix.manslattelecom.ui.stores.view_model.mapReady
import lv.gardalix.manslattelecom.ui.stores.view_model.setPermissionState
import timber.log.Timber
import javax.inject.Inject

class TetStoresFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Must be injected before fragmentViewModel is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance survives
     * configuration changes.
     */
    private val fragmentViewModel: TetStoresViewModel by lazy {
        ViewModelProvider(this, factory)[TetStoresViewModel::class.java]
    }

    /**
     * Null until onMapReady; map calls made before then go through ?. and are skipped.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created in setUpClusterer only after the map has loaded, so it is null before that.
     */
    private var clusterManager: ClusterManager<TetStoreViewItem>? = null
    private var clusterRenderer: TetStoresClusterRender? = null
    private var storesListSheet: TetStoresListBottomSheet? = null
    private val subscriptions = CompositeDisposable()
    /**
     * Last list from storeViewItems; selection flags are written on these items in place.
     */
    private var shops: List<TetStoreViewItem> = listOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_maps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewComponents()
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()

        // onStop cleared the height subscription and detached the sheet, so both are redone on
        // each start.
        storesListSheet?.run {
            (activity as MainActivity).addBottomSheet(view)
            subscribeToBottomSheetHeight(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // clear rather than dispose keeps the CompositeDisposable usable for the next onStart.
        subscriptions.clear()
        storesListSheet?.run {
            (activity as MainActivity).removeBottomSheet(view)
        }
    }

    private fun setupViewComponents() {
        setUpUi()
        initMap()
        initStoresListSheet(fragmentViewModel)
    }

    private fun setUpUi() {
        mapFocusOnUserBtnImageView.setOnClickListener {
            fragmentViewModel.focusOnUserClicked()
        }
    }

    /**
     * The !! throws if the layout has no SupportMapFragment with id map; onMapReady is called back
     * later.
     */
    private fun initMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!.getMapAsync(this)
    }

    private fun initStoresListSheet(viewModel: TetStoresViewModel) {
        context?.let {
            storesListSheet = TetStoresListBottomSheet(
                (activity as MainActivity).bottomSheetContainer,
                it,
                viewModel,
                (activity as MainActivity)
            ).apply {
                setupListStores()
                subscribeToBottomSheetHeight(this)
            }
        }
    }

    /**
     * Moves the focus button with the sheet so the button stays above it.
     */
    private fun subscribeToBottomSheetHeight(sheet: TetStoresListBottomSheet) {
        sheet.bottomSheetScrollPosition()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateLocationButton(it)
            }.addTo(subscriptions)
    }

    private fun subscribeToViewModel() {
        onStoresLoaded()
        onStoreSelected()
        handleUserLocationAndPermissions()
        onFocusChanged()
    }

    private fun onStoresLoaded() {
        fragmentViewModel.storeViewItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                populateShops(it)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)
    }

    private fun onStoreSelected() {
        fragmentViewModel.selectedStore()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ store ->
                shops.forEach {
                    it.isSelected = it.store.titleFromAddress == store.store.titleFromAddress
                }

                updateMarkers(clusterManager, store)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)
    }

    private fun onFocusChanged() {
        fragmentViewModel.focusOnLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleLocationView(it)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)
    }

    private fun updateLocationButton(slidePosition: Float){
        val marginRight = 16
        // Margins are pixels, so a slide position of 200.7 gives 41 + 200 = 241.
        val marginBottom = 41 + slidePosition.toInt()
        val layoutParams: ViewGroup.MarginLayoutParams? =
            mapFocusOnUserBtnImageView?.layoutParams as? ViewGroup.MarginLayoutParams
        // If the params are not MarginLayoutParams, nothing changes; reassigning them makes the
        // view lay out again.
        layoutParams?.setMargins(layoutParams.leftMargin, layoutParams.topMargin, marginRight, marginBottom)
        mapFocusOnUserBtnImageView?.layoutParams = layoutParams
    }

    private fun handleUserLocationAndPermissions() {
        // Registers the handler that turns on the location layer when the view model reports
        // permission granted.
        onPermissionGranted()
        onCheckPermissions(this, fragmentViewModel, subscriptions)
        onLocationEnabled(this, fragmentViewModel, subscriptions)
    }

    private fun onPermissionGranted() {
        fragmentViewModel.permissionGranted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Turns on the my-location layer; its built-in button is hidden in setUpSettings.
                googleMap?.isMyLocationEnabled = true
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // True only if at least one result came back and none is denied, so an empty array from an
        // interrupted request counts as denied; requestCode is not checked.
        fragmentViewModel.setPermissionState(
            grantResults.isNotEmpty() && grantResults.firstOrNull {
                it != PackageManager.PERMISSION_GRANTED
            } == null
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Clustering waits for the map to finish loading, not just for the map object.
        this.googleMap?.setOnMapLoadedCallback { onMapLoaded() }

        setUpSettings()
    }

    private fun onMapLoaded() {
        fragmentViewModel.mapReady()
        setUpClusterer()
    }

    fun focusOnLocation(location: LatLng, zoom: Float) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    private fun populateShops(shops: List<TetStoreViewItem>) {
        this.shops = shops
        // If the map is not ready, the list is only kept in shops; clusterManager stays null until
        // the map has loaded.
        googleMap?.run {
            fillClusterManager(
                fragmentViewModel,
                shops,
                clusterManager
            )

            // Closing any info window tells the view model that no marker is selected.
            setOnInfoWindowCloseListener {
                fragmentViewModel.markerUnselected()
            }
        }
    }

    private fun setUpSettings() {
        Timber.d("Setting up settings")
        googleMap?.run {
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
        }
    }

    private fun setUpClusterer() {
        googleMap?.run {
            clusterManager = ClusterManager<TetStoreViewItem>(context, this)
            clusterRenderer = TetStoresClusterRender(context, this, clusterManager!!)
            clusterManager?.run {
                renderer = clusterRenderer
                setAnimation(true)
                // As the camera idle listener, the cluster manager re-clusters each time camera
                // movement stops.
                setOnCameraIdleListener(this)
            }
        }
    }

    companion object {
        /**
         * Request code for the location permission; onRequestPermissionsResult does not compare
         * against it.
         */
        const val ENABLE_USER_LOCATION_PERMISSION_REQUEST_CODE = 1
    }

}
