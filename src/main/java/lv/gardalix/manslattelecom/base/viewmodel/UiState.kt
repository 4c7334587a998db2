package lv.gardalix.manslattelecom.base.viewmodel

/**
 * What a screen shows: loading, content, empty, error, or the logged-in / logged-out split.
 */
enum class UiState {
    LOADING, NOT_LOADING, EMPTY, ERROR, LOGGED_OUT, LOGGED_IN, SUCCESS
}
