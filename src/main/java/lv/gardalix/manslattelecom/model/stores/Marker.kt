/*
 * Map point with latitude, longitude, a count, a list of Item and a class string.
 */
package lv.gardalix.manslattelecom.model.stores

data class Marker (
    val lat: Double,
    val long: Double,
    val count: Int,
    val items: List<Item>,
    val markerClass: String
)
