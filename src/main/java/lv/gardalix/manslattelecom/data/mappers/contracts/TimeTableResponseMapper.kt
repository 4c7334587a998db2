/*
 * Converts a time-table network response into its domain model, descending from the top-level
 * response through its data, each address, each date and each slot, with one private mapper per
 * level. Only the top-level function is internal, so the private mappers are reached only through
 * it. Each level maps its lists element by element, so the order of addresses, dates and slots is
 * kept.
 */
package lv.gardalix.manslattelecom.data.mappers.contracts

import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableAddressResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableDateResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableSlotResponse
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableAddressModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableDateModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableModel
import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableSlotModel

//region Time table model mapper
internal fun TimeTableResponse.toTimeTableModel(): TimeTableModel {
    // Any status other than Success, errors included, collapses into Empty, so callers cannot tell
    // a failed request from a response with no data.
    return when (status) {
        // A successful response whose data is null is also mapped to Empty.
        ResponseStatus.Success -> data?.toTimeTableModelData() ?: TimeTableModel.Empty
        else -> TimeTableModel.Empty
    }
}

private fun TimeTableDataResponse.toTimeTableModelData(): TimeTableModel.Data {
    return TimeTableModel.Data(
        addresses = addresses.map { it.toTimeTableAddressModel() }
    )
}

private fun TimeTableAddressResponse.toTimeTableAddressModel(): TimeTableAddressModel {
    return TimeTableAddressModel(
        lowestLvlId = lowestLvlId,
        maxDate = maxDate,
        appointmentDates = appointmentDates.map { it.toTimeTableDateModel() }
    )
}

private fun TimeTableDateResponse.toTimeTableDateModel(): TimeTableDateModel {
    return TimeTableDateModel(
        date = date,
        slots = slots.map { it.toTimeTableSlotModel() }
    )
}

private fun TimeTableSlotResponse.toTimeTableSlotModel(): TimeTableSlotModel {
    return TimeTableSlotModel(
        start = start,
        finish = finish,
        isAvailable = isAvailable,
        duration = duration
    )
}
//endregion
