/*
 * Lists the states of the installation flow, grouped into time-slot loading and selection,
 * phone-number checks on the overview, and reservation submission with its outcomes.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.shared

enum class ServiceInstallationSharedViewState {
    EMPTY,

    INITIAL,
    TIME_SLOTS_LOADING,
    TIME_SLOTS_ERROR,
    TIME_SLOTS_SUCCESS,
    TIME_SLOT_SELECTED,
    NAVIGATE_TO_OVERVIEW,

    RESERVATION_OVERVIEW,
    PHONE_NUMBER_ERROR,
    PHONE_NUMBER_SUCCESS,

    MAKE_RESERVATION_LOADING,
    MAKE_RESERVATION_ERROR,
    MAKE_RESERVATION_SLOT_TAKEN,
    MAKE_RESERVATION_SUCCESS,
    MAKE_RESERVATION_SUCCESS_FALLBACK
}
