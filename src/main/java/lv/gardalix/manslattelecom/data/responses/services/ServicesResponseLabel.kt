/*
 * Holds a label's nullable state, two suspend charge values and an optional description.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseLabel(
    val state: String?,
    val suspendCharge: Int?,
    val totalSuspendCharge: Int?,
    val description: ServicesResponseDescription?
)
