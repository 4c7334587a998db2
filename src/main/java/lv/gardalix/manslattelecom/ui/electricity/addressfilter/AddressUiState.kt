/*
 * Pairs a screen state with an optional list of adapter items. Only success carries items, and
 * every other factory sets them to null.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.viewmodel.UiState

data class AddressUiState(
    val state: UiState,
    val items: List<BaseAdapterItem>?
) {
    /**
     * Factories keep the state and the items consistent, so callers never build a success without
     * a list.
     */
    companion object {
        fun loading() = AddressUiState(UiState.LOADING, null)
        fun empty() = AddressUiState(UiState.EMPTY, null)
        fun error() = AddressUiState(UiState.ERROR, null)
        fun loggedOut() = AddressUiState(UiState.LOGGED_OUT, null)
        fun success(items: List<BaseAdapterItem>) = AddressUiState(UiState.SUCCESS, items)
    }
}
