/*
 * Models a named product group with an optional description and button, and a non-null list of
 * products.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseChildProduct(
    val name: String,
    val description: String?,
    val button: ServicesResponseButton?,
    val items: List<ServicesResponseProduct>
)
