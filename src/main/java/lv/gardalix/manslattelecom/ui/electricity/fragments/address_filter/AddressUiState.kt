/*
 * Pairs a UiState with an optional item list. The private constructor forces creation through the
 * factories, so only SUCCESS ever carries items.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter

import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.viewmodel.BaseUiState
import lv.gardalix.manslattelecom.base.viewmodel.UiState

class AddressUiState private constructor(val state: UiState, val items: List<BaseAdapterItem>?) :
    BaseUiState() {

    companion object {
        fun loading() = AddressUiState(UiState.LOADING, null)
        fun empty() = AddressUiState(UiState.EMPTY, null)
        fun error() = AddressUiState(UiState.ERROR, null)
        fun loggedOut() = AddressUiState(UiState.LOGGED_OUT, null)
        /**
         * The list may be empty here, and the fragment still treats it as SUCCESS, sizing its
         * views from the count.
         */
        fun success(items: List<BaseAdapterItem>) = AddressUiState(UiState.SUCCESS, items)
    }
}
