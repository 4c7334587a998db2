/*
 * Customises how the clustering library draws markers. A single store gets a large or normal
 * marker icon depending on its isSelected flag. A cluster gets a bitmap built from a background
 * drawable and an inflated layout, with the cluster's item count as its text. setupIcon builds
 * that bitmap both before the cluster marker is created and again after it is placed.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

import android.content.Context
import android.view.LayoutInflater

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import lv.gardalix.manslattelecom.R

class TetStoresClusterRender(private val context: Context?,
                             map: GoogleMap,
                             clusterManager:ClusterManager<TetStoreViewItem>) :
    DefaultClusterRenderer<TetStoreViewItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: TetStoreViewItem, markerOptions: MarkerOptions) {
        // The marker title is what updateMarkers compares when it swaps icons for the selected
        // store.
        markerOptions.title(item.title)
        if (item.isSelected) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker_large))
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker))
        }
    }

    override fun onBeforeClusterRendered(cluster: Cluster<TetStoreViewItem>, markerOptions: MarkerOptions) {
        // The icon is only replaced when one was built; otherwise the library's default cluster
        // icon stays.
        val icon = setupIcon(cluster)
        if (icon != null) {
            markerOptions.icon(icon)
        }
    }

    override fun onClusterRendered(cluster: Cluster<TetStoreViewItem>, marker: Marker) {
        // Builds the icon again and sets it on the marker already on the map.
        val icon = setupIcon(cluster)
        if (icon != null) {
            marker.setIcon(icon)
        }
    }

    private fun setupIcon(cluster: Cluster<TetStoreViewItem>): BitmapDescriptor? {
        // A new generator and a newly inflated view are made on every call; with a null context,
        // the application context and background drawable passed here are null.
        val iconGenerator = IconGenerator(context?.applicationContext)
        iconGenerator.setBackground(context?.getDrawable(R.drawable.ic_tet_store_cluster_back))

        val view = LayoutInflater.from(context).inflate(R.layout.view_tet_stores_cluster, null, false)
        iconGenerator.setContentView(view)

        // makeIcon draws this text, so a cluster of 12 stores shows "12".
        val count = cluster.size.toString()

        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(count))
    }
}
