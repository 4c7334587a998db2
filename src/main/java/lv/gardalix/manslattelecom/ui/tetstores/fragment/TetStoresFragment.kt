/*
 * Shows stores on a Google map as clustered markers, alongside a bottom-sheet list, by turning
 * view-model Rx streams into map and layout updates. The map is requested asynchronously once the
 * view exists; when it is ready its own toolbar and my-location button are turned off, and only
 * after the map has loaded does the fragment notify the view model and build the cluster manager.
 * Each onStart builds a fresh bottom sheet, subscribes to every stream and attaches the sheet to
 * the activity; onStop detaches it and drops the subscriptions. The stream handlers share the
 * googleMap, clusterManager and shops fields, so store data that arrives before the map or the
 * clusters exist is applied only partly.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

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
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentMapsBinding
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.tetstores.bottomsheet.TetStoresListBottomSheet
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.focusOnUserClicked
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.mapReady
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.setPermissionState

class TetStoresFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Lazy, so the injected factory only has to be set before the first access, not when the
     * fragment is constructed.
     */
    private val fragmentViewModel: TetStoresViewModel by lazy { ViewModelProvider(this, factory)[TetStoresViewModel::class.java] }

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Holds every stream subscription; onStop clears it rather than disposing it, so the same
     * container can be reused on the next onStart.
     */
    private val subscriptions = CompositeDisposable()

    private lateinit var binding: FragmentMapsBinding

    /**
     * Keeps the last store list received so that later selection events can update each item's
     * isSelected flag.
     */
    private var shops = emptyList<TetStoreViewItem>()

    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<TetStoreViewItem>? = null
    private var clusterRenderer: TetStoresClusterRender? = null

    private var storesListSheet: TetStoresListBottomSheet? = null

    companion object {
        const val ENABLE_USER_LOCATION_PERMISSION_REQUEST_CODE = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewComponents()
    }

    override fun onStart() {
        super.onStart()

        // A new sheet is built on every start, because onStop detaches the previous one from the
        // activity.
        initStoresListSheet(fragmentViewModel)
        subscribeToViewModel()
        storesListSheet?.let { storesList ->
            (activity as MainActivity).addBottomSheet(storesList.binding.root)
            subscribeToBottomSheetHeight(storesList)
        }
    }

    override fun onStop() {
        storesListSheet?.let {
            (activity as MainActivity).removeBottomSheet(it.binding.root)
        }
        // Clearing after the sheet is removed stops the scroll and view-model callbacks from
        // touching views while the fragment is stopped.
        subscriptions.clear()
        super.onStop()
    }

    /* Initialise map and ui */
    private fun setupViewComponents() {
        setUpUi()
        initMap()
    }

    private fun setUpUi() = with(binding) {
        mapFocusOnUserBtnImageView.setOnClickListener { fragmentViewModel.focusOnUserClicked() }
    }

    private fun initMap() {
        // The cast throws if the layout has no SupportMapFragment with this id; onMapReady is
        // called back once the map is available.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /* Initialise stores list bottom sheet */
    private fun initStoresListSheet(viewModel: TetStoresViewModel) {
        // With no context, no new sheet is built, so onStart uses whatever storesListSheet already
        // holds, possibly null.
        context?.let {
            storesListSheet = TetStoresListBottomSheet(
                context = it,
                viewModel = viewModel,
                container = (activity as MainActivity).getBottomSheetContainer(),
                onBackPressed = {
                    (activity as MainActivity).onBackPressed()
                }
            ).also { stores ->
                stores.setupListStores()
                subscribeToBottomSheetHeight(stores)
            }
        }
    }

    private fun subscribeToBottomSheetHeight(storesListSheet: TetStoresListBottomSheet) {
        // Each scroll value from the sheet is delivered on the main thread, where it moves the
        // locate button.
        storesListSheet.bottomSheetScrollPosition()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { translatedHeight ->
                    updateLocationButton(translatedHeight)
                }
            ).addTo(subscriptions)
    }

    private fun subscribeToViewModel() {
        onStoresLoaded()
        onStoreSelected()
        handleUserLocationAndPermissions()
        onFocusChanged()
    }

    /* Populate map with stores data */
    private fun onStoresLoaded() {
        fragmentViewModel.storeViewItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                },
                onNext = { stores ->
                    populateShops(stores)
                }
            ).addTo(subscriptions)

    }

    private fun onStoreSelected() {
        fragmentViewModel.selectedStore()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                },
                onNext = { selectedStore ->
                    shops.forEach { shop ->
                        shop.isSelected = shop.store.titleFromAddress == selectedStore.store.titleFromAddress
                    }
                    updateMarkers(clusterManager, selectedStore)
                }
            ).addTo(subscriptions)
    }

    private fun onFocusChanged() {
        fragmentViewModel.focusOnLocation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                },
                onNext = { focus ->
                    handleLocationView(focus)
                }
            ).addTo(subscriptions)
    }

    private fun updateLocationButton(slidePosition: Float) = with(binding) {
        // Keeps the locate button above the bottom sheet as it slides
        val marginY = slidePosition.toInt() + 41
        val layoutParams = mapFocusOnUserBtnImageView.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.setMargins(layoutParams.leftMargin, layoutParams.topMargin, 16, marginY)
        mapFocusOnUserBtnImageView.layoutParams = layoutParams
    }

    private fun handleUserLocationAndPermissions() {
        onPermissionGranted()
        onCheckPermissions(fragmentViewModel, subscriptions)
        onLocationEnabled(fragmentViewModel, subscriptions)
    }

    private fun onPermissionGranted() {
        fragmentViewModel.permissionGranted()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    throwable.printStackTrace()
                },
                onNext = {
                    googleMap?.isMyLocationEnabled = true
                }
            ).addTo(subscriptions)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty result array, as happens when the request is cancelled, counts as denied, and a
        // single refused entry denies the whole request.
        val permissionGranted = if (grantResults.isEmpty() || grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            false
        } else {
            true
        }

        fragmentViewModel.setPermissionState(permissionGranted)
    }

    /* Initialise map markers & interactions */
    override fun onMapReady(googleMap: GoogleMap) {
        // Map loading continues after this callback, so cluster setup is deferred to the loaded
        // callback while the UI settings are applied at once.
        this.googleMap = googleMap
        this.googleMap?.let { map ->
            map.setOnMapLoadedCallback { onMapLoaded() }
            setUpSettings()
        }
    }

    private fun onMapLoaded() {
        // The view model is told first; because store updates are observed on the main thread,
        // they are handled after this callback returns, by which time setUpCluster has run.
        fragmentViewModel.mapReady()
        setUpCluster()
    }

    /**
     * Animates the camera to the given point at the given zoom level; it does nothing while the
     * map is not ready.
     */
    fun focusOnLocation(location: LatLng, zoom: Float) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(location, zoom))
    }

    private fun populateShops(shops: List<TetStoreViewItem>) {
        // Stored even when the map is not ready, so that selection handling still sees the current
        // list.
        this.shops = shops

        googleMap?.let {
            fillClusterManager(fragmentViewModel, shops, clusterManager)

            // Closing a marker's info window is reported to the view model as clearing the
            // selection.
            it.setOnInfoWindowCloseListener { fragmentViewModel.markerUnselected() }
        }
    }

    private fun setUpSettings() {
        // The built-in buttons are hidden because the layout provides its own locate button, wired
        // in setUpUi.
        with(googleMap) {
            this?.uiSettings?.isMapToolbarEnabled = false
            this?.uiSettings?.isMyLocationButtonEnabled = false
        }
    }

    private fun setUpCluster() {
        googleMap?.let { safeGoogleMap ->
            val manager = ClusterManager<TetStoreViewItem>(context, safeGoogleMap)
            clusterManager = manager
            clusterRenderer = TetStoresClusterRender(context, safeGoogleMap, manager)

            manager.run {
                renderer = clusterRenderer
                setAnimation(true)
                // Registering the manager as the camera-idle listener lets it recompute clusters
                // after each pan or zoom.
                safeGoogleMap.setOnCameraIdleListener(manager)
            }
        }
    }

}
