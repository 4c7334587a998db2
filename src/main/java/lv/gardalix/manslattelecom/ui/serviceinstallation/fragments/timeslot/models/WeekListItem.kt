/*
 * Pairs a week-of-year number with a ready-made text label for that week's days.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models

data class WeekListItem (
    val weekOfYear: Int,
    val dayRange: String,
)
