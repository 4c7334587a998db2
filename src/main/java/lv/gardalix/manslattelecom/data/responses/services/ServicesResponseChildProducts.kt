/*
 * Holds a named group of products with an optional button.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseChildProducts(
    val name: String,
    val button: ServicesResponseButton?,
    val products: List<ServicesResponseProduct>
)
