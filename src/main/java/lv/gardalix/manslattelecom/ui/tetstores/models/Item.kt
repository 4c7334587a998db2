/*
 * Holds one entry of a marker: a nullable type and an id.
 */
package lv.gardalix.manslattelecom.ui.tetstores.models

data class Item(
    val type: String?,
    val id: Int,
)
