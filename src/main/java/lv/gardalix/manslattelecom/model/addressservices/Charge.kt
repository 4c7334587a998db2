/*
 * One charge line, tied to a service number and a product id.
 */
package lv.gardalix.manslattelecom.model.addressservices

data class Charge(
    val id: Int,
    val title: String,
    val serviceNo: String,
    val productId: Int,
    val amount: Float
)
