/*
 * Draws the store map markers: a single store gets its title and either the large or the normal
 * store icon, depending on its selected flag. A group of stores gets a generated icon that shows
 * the count on a shared background. The cluster icon is applied before a cluster marker is first
 * added, and again whenever an existing cluster marker is re-rendered.
 */
package lv.gardalix.manslattelecom.ui.stores.fragment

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
import lv.gardalix.manslattelecom.fragment.TetStoreViewItem

class TetStoresClusterRender(
    private val context: Context?,
    map: GoogleMap,
    clusterManager: ClusterManager<TetStoreViewItem>
) : DefaultClusterRenderer<TetStoreViewItem>(context, map, clusterManager) {

    /**
     * Runs before a single store's marker is created, and isSelected is read only here, so a later
     * change to the flag shows only when the item is rendered again.
     */
    override fun onBeforeClusterItemRendered(item: TetStoreViewItem, markerOptions: MarkerOptions) {
        markerOptions.title(item.title)

        if (item.isSelected) {
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker_large)
            )
        } else {
            markerOptions.icon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_tet_store_marker)
            )
        }
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<TetStoreViewItem>, markerOptions: MarkerOptions
    ) {
        // If setupIcon yields null, the options keep the renderer's default cluster icon.
        cluster.setupIcon()?.let { markerOptions.icon(it) }
    }

    override fun onClusterRendered(cluster: Cluster<TetStoreViewItem>, marker: Marker) {
        // The cluster marker already exists here, so its icon is rebuilt to match the cluster's
        // current size.
        cluster.setupIcon()?.let { marker.setIcon(it) }
    }

    // Builds the cluster icon showing the number of stores in the cluster
    private fun Cluster<TetStoreViewItem>.setupIcon(): BitmapDescriptor? {
        val iconGenerator = IconGenerator(context?.applicationContext)

        iconGenerator.setBackground(context?.getDrawable(R.drawable.ic_tet_store_cluster_back))

        val clusterView = LayoutInflater.from(context).inflate(R.layout.view_tet_stores_cluster,null,false)

        iconGenerator.setContentView(clusterView)
        // The label is the cluster's item count, so a cluster of 12 stores shows 12; a new
        // generator and view are built on every call.
        return BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(size.toString()))
    }
}
