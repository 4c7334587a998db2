/*
 * Pairs a UiState tag with an optional counter list, and its factories build one value per tag.
 * Only success() carries items; every other factory sets items to null, so a view reads the list
 * only in the SUCCESS state.
 */
package lv.gardalix.manslattelecom.ui.electricity.measures

import lv.gardalix.manslattelecom.base.viewmodel.UiState
import lv.gardalix.manslattelecom.ui.electricity.readings.model.ElectricityCounterModel

/**
 * As a data class, two states are equal when both the tag and the list are equal.
 */
data class MeasuresUiState(
    val state: UiState,
    val items: List<ElectricityCounterModel>?,
) {
    companion object {
        fun loading(): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.LOADING,
                items = null,
            )
        }

        fun notLoading(): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.NOT_LOADING,
                items = null,
            )
        }

        fun empty(): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.EMPTY,
                items = null,
            )
        }

        fun error(): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.ERROR,
                items = null,
            )
        }

        fun loggedOut(): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.LOGGED_OUT,
                items = null,
            )
        }

        fun loggedIn(): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.LOGGED_IN,
                items = null,
            )
        }

        /**
         * The view model calls this only with a non-empty list; an empty list goes through empty()
         * instead.
         */
        fun success(items: List<ElectricityCounterModel>): MeasuresUiState {
            return MeasuresUiState(
                state = UiState.SUCCESS,
                items = items,
            )
        }
    }
}
