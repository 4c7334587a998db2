/*
 * Serializable named group of services products, with a button that may be null.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesChildProducts(
    val name: String,
    val button: ServicesButton?,
    val products: List<ServicesProduct>
)
