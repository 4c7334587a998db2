/*
 * Three named map zoom levels, each carrying a float value that rises from COUNTRY to STREET.
 */
package lv.gardalix.manslattelecom.ui.stores

enum class MapZoomLevel(val value: Float) {
    COUNTRY(6f),
    CLUSTER(10f),
    STREET(16f);
}
