/*
 * Holds one customer's display name, client id and active flag.
 */
package lv.gardalix.manslattelecom.ui.client_switch.model

data class CustomerData(
    val name: String,
    val clientId: Long,
    val isActive: Boolean
)
