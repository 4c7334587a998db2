/*
 * Phases of the TV packages screen, set by TvPackageViewModel.
 */
package lv.gardalix.manslattelecom.ui.tvpackages

enum class TvPackageViewState {
    DEFAULT_STATE,
    INITIAL_DATA_SET,
    TV_PACKAGES_LOADING,
    TV_PACKAGES_ERROR,
    TV_PACKAGES_SUCCESS,
}
