/*
 * Serializable result of loading electricity objects: empty, one of two error states, or data with
 * the customer EIC, the objects and a customer number.
 */
package lv.gardalix.manslattelecom.domain.models.electricity

import kotlinx.serialization.Serializable

@Serializable
sealed class ElectricityObjectsModel {
    @Serializable
    object Empty : ElectricityObjectsModel()

    @Serializable
    object ServerError : ElectricityObjectsModel()

    @Serializable
    object Error : ElectricityObjectsModel()

    @Serializable
    data class Data(val customerEIC: String, val electricityObjects: List<ElectricityObject>, var customerNr: String = "") :
        ElectricityObjectsModel()

    /**
     * Every state except Data, errors included, yields an empty list, so this call cannot tell an
     * error from having no objects.
     */
    fun electricityObjectsOrEmpty(): List<ElectricityObject> = if (this is Data) electricityObjects else emptyList()
}
