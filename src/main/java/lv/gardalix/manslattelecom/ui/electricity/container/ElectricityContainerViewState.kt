/*
 * Lists the states the electricity container screen can show.
 */
package lv.gardalix.manslattelecom.ui.electricity.container

enum class ElectricityContainerViewState {
    Loading,
    NotLoading,
    Success,
    NoElectricity,
    Error,
    ServerError,
    IsGuest
}
