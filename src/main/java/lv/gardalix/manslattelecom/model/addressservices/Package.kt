/*
 * Priced package of a given type that holds its own Service list.
 */
package lv.gardalix.manslattelecom.model.addressservices

data class Package(
    val id: Int,
    val title: String,
    val price: Float,
    val type: String,
    val services: List<Service>
)
