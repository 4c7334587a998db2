/*
 * Feeds stores and click handling into a map cluster manager, and changes marker icons when a
 * store is chosen. fillClusterManager loads the stores and routes clicks to the view model, and
 * updateMarkers later enlarges the chosen store's marker.
 */
package lv.gardalix.manslattelecom.ui.stores.fragment

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.clustering.ClusterManager
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem
import lv.gardalix.manslattelecom.ui.stores.view_model.TetStoresViewModel

fun TetStoresFragment.fillClusterManager(
    fragmentViewModel: TetStoresViewModel,
    stores: List<TetStoreViewItem>,
    clusterManager: ClusterManager<TetStoreViewItem>?
) {
    // cluster() runs after every addItem, so n stores trigger n reclustering passes; with a null
    // manager nothing happens.
    stores.forEach { store ->
        clusterManager?.apply {
            addItem(store)
            cluster()
        }
    }

    clusterManager?.setOnClusterItemClickListener {
        it?.also { fragmentViewModel.storeSelected(it) }
        // Returning true marks the click as handled, so the map's default marker-click behavior is
        // skipped.
        return@setOnClusterItemClickListener true
    }

    clusterManager?.setOnClusterClickListener {
        // A cluster click passes only the cluster's position, not its stores.
        fragmentViewModel.positionSelected(it.position)
        return@setOnClusterClickListener true
    }
}

fun TetStoresFragment.updateMarkers(
    clusterManager: ClusterManager<TetStoreViewItem>?,
    selectedStore: TetStoreViewItem
) {
    // Setting the flag makes later renders of this item use the large icon.
    selectedStore.isSelected = true

    if (clusterManager != null) {
        val markers = clusterManager.markerCollection.markers
        val titleFromAddress = selectedStore.store.titleFromAddress
        // Only markers already on the map change: the one whose title equals titleFromAddress gets
        // the large icon, and every other one gets the normal icon.
        markers.forEach {
            if (it.title == titleFromAddress) {
                it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker_large))
            } else it.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker))
        }
    }
}
