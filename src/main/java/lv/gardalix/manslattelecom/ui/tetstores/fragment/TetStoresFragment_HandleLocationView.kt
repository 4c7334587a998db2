/*
 * Recenters the map on a location by a latitude shift picked per zoom level from the screen height
 * in pixels. Each branch builds a new LatLng that keeps the original longitude and passes it to
 * focusOnLocation with the zoom value; zoom levels with no branch leave the map untouched.
 */
package lv.gardalix.manslattelecom.ui.tetstores.fragment

import com.google.android.gms.maps.model.LatLng
import lv.gardalix.manslattelecom.ui.tetstores.MapZoomLevel

// Focuses the map on the location, shifting the latitude down by an amount derived from the screen height
fun TetStoresFragment.handleLocationView(locationAndZoom: Pair<LatLng, MapZoomLevel>) {
    val zoomLevel = locationAndZoom.second.value
    val displayMetrics = context?.resources?.displayMetrics

    // Without a context there are no display metrics, so the map is focused on the unshifted
    // location.
    if (displayMetrics == null) {
        focusOnLocation(locationAndZoom.first, zoomLevel)
        return
    }

    val screenHeight = displayMetrics.heightPixels

    when (locationAndZoom.second) {
        MapZoomLevel.COUNTRY -> {
            // toInt truncates the offset to whole degrees, so a 2400 px screen gives 1.4 and the
            // map moves down by 1 degree.
            val latitudeOffset = (screenHeight - 1000).toDouble() / 1000
            var adjustedLatitude = (locationAndZoom.first.latitude - latitudeOffset.toInt())
            // Below 2000 px the truncated offset is at most 0, so a fixed shift of 0.18 degrees
            // replaces it.
            if (screenHeight < 2000) {
                adjustedLatitude = locationAndZoom.first.latitude - 0.18
            }
            val adjustedLocation = LatLng(adjustedLatitude, locationAndZoom.first.longitude)
            focusOnLocation(adjustedLocation, zoomLevel)
        }

        MapZoomLevel.CLUSTER -> {
            var adjustmentFactor = 10000
            // Taller screens get a smaller offset: 2400 px gives 1400/10000 = 0.14 degrees, while
            // 2800 px gives 1800/20000 = 0.09.
            if (screenHeight > 2500) {
                adjustmentFactor = 20000
            }
            val latitudeOffset = (screenHeight - 1000).toDouble() / adjustmentFactor
            val adjustedLatitude = locationAndZoom.first.latitude - latitudeOffset
            val adjustedLocation = LatLng(adjustedLatitude, locationAndZoom.first.longitude)
            focusOnLocation(adjustedLocation, zoomLevel)
        }

        MapZoomLevel.STREET -> {
            val adjustmentFactor = 600000
            // A 2400 px screen gives 1400/600000, about 0.0023 degrees; under 1000 px the offset
            // turns negative and the map shifts up instead.
            val latitudeOffset = (screenHeight - 1000).toDouble() / adjustmentFactor
            val adjustedLatitude = locationAndZoom.first.latitude - latitudeOffset
            val adjustedLocation = LatLng(adjustedLatitude, locationAndZoom.first.longitude)
            focusOnLocation(adjustedLocation, zoomLevel)
        }

        else -> {}
    }
}
