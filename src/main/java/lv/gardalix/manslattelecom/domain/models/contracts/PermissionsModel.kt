/*
 * Models permissions as either an id with customer number, or Empty.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

sealed class PermissionsModel {
    data class Data(val id: String, val customerNr: Long) : PermissionsModel()
    object Empty : PermissionsModel()
}
