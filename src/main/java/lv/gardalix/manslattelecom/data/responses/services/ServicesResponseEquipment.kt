/*
 * An equipment entry with a required name and items list, plus nullable charge and icon type.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseEquipment(
    val name: String,
    val recurringCharge: Int?,
    val iconType: String?,
    val items: List<ServicesResponseItem>
)
