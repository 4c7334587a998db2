/*
 * Pairs a screen state with a counter list that is set only for success. The private constructor
 * means each instance comes from a factory method that fixes the state.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.measures

import lv.gardalix.manslattelecom.base.viewmodel.BaseUiState
import lv.gardalix.manslattelecom.base.viewmodel.UiState
import lv.gardalix.manslattelecom.ui.electricity.fragments.readings.model.ElectricityCounterModel

class MeasuresUiState private constructor(
    val state: UiState,
    val items: List<ElectricityCounterModel>?,
) : BaseUiState() {

    companion object {

        fun loading(): MeasuresUiState {
            return MeasuresUiState(UiState.LOADING, null)
        }

        fun notLoading(): MeasuresUiState {
            return MeasuresUiState(UiState.NOT_LOADING, null)
        }

        fun empty(): MeasuresUiState {
            return MeasuresUiState(UiState.EMPTY, null)
        }

        fun error(): MeasuresUiState {
            return MeasuresUiState(UiState.ERROR, null)
        }

        fun loggedOut(): MeasuresUiState {
            return MeasuresUiState(UiState.LOGGED_OUT, null)
        }

        fun loggedIn(): MeasuresUiState {
            return MeasuresUiState(UiState.LOGGED_IN, null)
        }

        /**
         * This is the only factory that takes items. The view model calls it with non-empty lists
         * and sends empty lists to empty() instead.
         */
        fun success(items: List<ElectricityCounterModel>): MeasuresUiState {
            return MeasuresUiState(UiState.SUCCESS, items)
        }

    }

}
