/*
 * Groups one address's packages and services with its customer and account numbers and a total
 * amount.
 */
package lv.gardalix.manslattelecom.model.addressservices

data class AddressServices(
    val customerNumber: Long,
    val accountNumber: Long,
    val address: String,
    val packages: List<Package>,
    val services: List<Service>,
    val totalAmount: Float
)
