/*
 * Holds the map's marker and info box URLs, centre, zoom and Marker list as one immutable value.
 */
package lv.gardalix.manslattelecom.ui.tetstores.models

data class TetStoresList(
        val mapMarkersURL: String,
        val infoBoxURL: String,
        val mapCenter: List<Double>,
        val mapZoom: Int,
        val markers: List<Marker>)
