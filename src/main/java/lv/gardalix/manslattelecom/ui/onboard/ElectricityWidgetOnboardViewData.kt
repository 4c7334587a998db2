/*
 * Holds the onboarding state that observers read through its state field.
 */
package lv.gardalix.manslattelecom.ui.onboard

data class ElectricityWidgetOnboardViewData(
    val state: ElectricityWidgetOnboardState
)
