/*
 * Holds a permission record's id and customerNo, copied unchanged into PermissionsModel.Data.
 */
package lv.gardalix.manslattelecom.data.responses.contracts

data class PermissionsDataResponse(
    val id: String,
    val customerNo: Long
)
