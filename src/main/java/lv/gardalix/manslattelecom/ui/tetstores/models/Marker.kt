/*
 * Bundles a map position with a count, its items and a class string.
 */
package lv.gardalix.manslattelecom.ui.tetstores.models

data class Marker(
    val lat: Double,
    val long: Double,
    val count: Int,
    val items: List<Item>,
    val markerClass: String,
)
