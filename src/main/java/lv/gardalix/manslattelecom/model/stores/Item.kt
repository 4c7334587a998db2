/*
 * Reference made of a nullable type string and an integer id.
 */
package lv.gardalix.manslattelecom.model.stores

data class Item(
    val type: String?,
    val id: Int
)
