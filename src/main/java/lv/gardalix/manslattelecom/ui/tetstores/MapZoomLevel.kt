/*
 * Names three map zoom steps, each carrying its float zoom value.
 */
package lv.gardalix.manslattelecom.ui.tetstores

enum class MapZoomLevel(val value: Float) {
    COUNTRY(6f), CLUSTER(10f), STREET(16f)
}
