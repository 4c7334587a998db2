/*
 * Serializable named group with an optional description and button, holding a list of products.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable

@Serializable
data class ServicesChildProduct(
    val name: String,
    val description: String?,
    val button: ServicesButton?,
    val items: List<ServicesProduct>
)
