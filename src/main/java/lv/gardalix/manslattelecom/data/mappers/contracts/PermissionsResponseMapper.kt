/*
 * Maps a permissions response to PermissionsModel, giving Data only for a Success status with a
 * non-null payload and Empty otherwise.
 */
package lv.gardalix.manslattelecom.data.mappers.contracts

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.PermissionsDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.PermissionsResponse
import lv.gardalix.manslattelecom.domain.models.contracts.PermissionsModel

fun PermissionsResponse.toPermissionsModel(): PermissionsModel =
    when(status) {
        // A Success status with null data also ends at the elvis below and yields Empty.
        ResponseStatus.Success -> data?.toPermissionsModelData()
        else -> null
    } ?: PermissionsModel.Empty

private fun PermissionsDataResponse.toPermissionsModelData() = PermissionsModel.Data(id, customerNo)
