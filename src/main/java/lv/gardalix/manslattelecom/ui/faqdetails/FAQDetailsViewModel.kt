/*
 * Turns the FAQ details interactor's flow into screen state, wrapping each emitted category in a
 * view state. Calling getQuestionsFor starts the interactor, and its results arrive through state
 * rather than as a return value.
 */
package lv.gardalix.manslattelecom.ui.faqdetails

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQDetailsInteractor
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage

class FAQDetailsViewModel @Inject constructor(
    private val observeFAQDetails: ObserveFAQDetailsInteractor
) : StateViewModel<FAQDetailsViewState>() {
    /**
     * Starts as empty and keeps the upstream for 5000 ms after the last collector leaves.
     */
    override val state: StateFlow<FAQDetailsViewState> =
        observeFAQDetails.flow.map {
            FAQDetailsViewState(
                category = it
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = FAQDetailsViewState.empty
        )

    /**
     * Passes the selected language and the possibly null category type.
     */
    fun getQuestionsFor(categoryType: String?) {
        observeFAQDetails(
            ObserveFAQDetailsInteractor.Params(
                language = getSelectedLanguage(),
                categoryType = categoryType
            )
        )
    }
}
