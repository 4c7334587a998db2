/*
 * Holds a customer's name, numeric client id and active flag.
 */
package lv.gardalix.manslattelecom.ui.customerswitch.model

data class CustomerData(
    val name: String,
    val clientId: Long,
    val isActive: Boolean
)
