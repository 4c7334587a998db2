/*
 * Holds the data for a stores map: source URLs, initial view and markers.
 */
package lv.gardalix.manslattelecom.model.stores

data class TetStoresList(
    val mapMarkersURL: String,
    val infoBoxURL: String,
    val mapCenter: List<Double>,
    val mapZoom: Int,
    val markers: List<Marker>
)
