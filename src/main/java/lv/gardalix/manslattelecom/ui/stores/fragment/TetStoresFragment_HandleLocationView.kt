/*
 * Moves the map camera to a location at the zoom level's value. The target latitude is lowered by
 * an amount chosen by the zoom level and the screen height in pixels, so the point itself appears
 * above the screen centre.
 */
package lv.gardalix.manslattelecom.ui.stores.fragment

import com.google.android.gms.maps.model.LatLng
import kotlin.Pair
import lv.gardalix.manslattelecom.ui.stores.MapZoomLevel

internal fun TetStoresFragment.handleLocationView(it: Pair<LatLng, MapZoomLevel>) {
    val zoom = it.second.value
    context?.resources?.displayMetrics?.run {
        // Despite its name, this holds the screen height in pixels.
        val density: Int = heightPixels
        val adjustedLat: Double
        val adjustedLat2: Double
        when (it.second) {
            MapZoomLevel.COUNTRY -> {
                // Whole degrees only: a height of 2400 gives 1.4, truncated to 1.
                adjustedLat = it.first.latitude - ((density - 1000.0) / 1000).toInt()
                // Below 2000 pixels a fixed 0.18 is used instead, including when the formula above
                // truncates to 0.
                adjustedLat2 = if (density < 2000) it.first.latitude - 0.18 else adjustedLat
                focusOnLocation(
                    LatLng(
                        adjustedLat2,
                        it.first.longitude
                    ),
                    zoom
                )
            }
            MapZoomLevel.CLUSTER -> {
                adjustedLat = density - 1000.0
                // A height of 2400 gives 1400 / 10000 = 0.14; a height of 3000 gives 2000 / 20000
                // = 0.1.
                adjustedLat2 = adjustedLat / if (density > 2500) 20000 else 10000
                focusOnLocation(
                    LatLng(
                        it.first.latitude - adjustedLat2,
                        it.first.longitude
                    ),
                    zoom
                )
            }
            MapZoomLevel.STREET -> {
                // Much smaller shift at street zoom: a height of 2400 gives 1400 / 600000, about
                // 0.0023.
                adjustedLat2 =
                    it.first.latitude - ((density - 1000.0) / 600000)
                focusOnLocation(
                    LatLng(
                        adjustedLat2,
                        it.first.longitude
                    ),
                    zoom
                )
            }
            else -> {}
        }
    }?:run{
        // With no context or display metrics, the location is used unshifted.
        focusOnLocation(it.first, zoom)
    }
}
