/*
 * Connects the store items to the map's cluster manager and its clicks to the view model.
 * fillClusterManager adds every item and installs the click listeners. updateMarkers marks one
 * item selected and gives its single-store markers the large icon, while all others get the normal
 * one. A null cluster manager makes both functions do nothing to the map.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.tetstores.viewmodel.TetStoresViewModel

fun TetStoresFragment.fillClusterManager(
    fragmentViewModel: TetStoresViewModel,
    stores: List<TetStoreViewItem>,
    clusterManager: ClusterManager<TetStoreViewItem>?
) {
    // Add all the store markers
    for (store in stores) {
        clusterManager?.addItem(store)
        // Reclustering runs after each add, so n stores cause n clustering passes.
        clusterManager?.cluster()
    }

    clusterManager?.apply {
        // Returning true consumes the click, so the library's default marker handling does not
        // run.
        setOnClusterItemClickListener {
            it?.let { fragmentViewModel.storeSelected(it) }
            true
        }

        setOnClusterClickListener {
            // A cluster click passes only the cluster's position on to the view model, not its
            // items.
            fragmentViewModel.positionSelected(it.position)
            true
        }
    }
}

fun TetStoresFragment.updateMarkers(
    clusterManager: ClusterManager<TetStoreViewItem>?,
    selectedStore: TetStoreViewItem
) {
    // Setting the flag makes later renders of this item use the large icon through the renderer.
    selectedStore.isSelected = true

    clusterManager?.let {
        val markers: Collection<Marker> = it.markerCollection.markers
        val selectedStoreTitle = selectedStore.store.titleFromAddress
        for (marker in markers) {
            // Matching is by title, so every store marker sharing the selected store's
            // titleFromAddress is enlarged.
            if (marker.title == selectedStoreTitle) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker_large))
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker))
            }
        }
    }
}
