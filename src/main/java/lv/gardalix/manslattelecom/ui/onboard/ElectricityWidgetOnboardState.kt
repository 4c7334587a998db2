/*
 * Lists the three states the onboarding sheets react to.
 */
package lv.gardalix.manslattelecom.ui.onboard

enum class ElectricityWidgetOnboardState {
    DefaultState,
    MoreInformation,
    CloseOnboard;
}
