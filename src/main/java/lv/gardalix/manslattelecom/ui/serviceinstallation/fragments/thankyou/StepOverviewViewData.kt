/*
 * Immutable row model: a title, an optional subtitle and a completion flag.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.thankyou

data class StepOverviewViewData(
    val title: String,
    val subtitle: String?,
    val stepCompleted: Boolean
)
