/*
 * Holds one day of the time-slot list: its date, a flag for whether its data has loaded, and the
 * timetable data for that date, which may be null.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models

import lv.gardalix.manslattelecom.domain.models.contracts.TimeTableDateModel
import org.joda.time.DateTime

data class DayListItem(
    val date: DateTime,
    val hasLoaded: Boolean,
    val timeTableDate: TimeTableDateModel?,
)
