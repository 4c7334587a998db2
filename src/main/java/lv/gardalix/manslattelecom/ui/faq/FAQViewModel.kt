/*
 * Builds the FAQ screen state by combining the FAQ model stream with a loading counter into one
 * StateFlow. The FAQ stream is started once in init for the selected language. Each refresh
 * launches a translation update for the FAQ group, and passes the counter only when the user asked
 * for the refresh.
 */
package lv.gardalix.manslattelecom.ui.faq

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.domain.interactors.faq.ObserveFAQInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.UpdateTranslationsInteractor
import lv.gardalix.manslattelecom.domain.models.faq.FAQModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage

class FAQViewModel @Inject constructor(
    observeFAQ: ObserveFAQInteractor,
    private val updateTranslations: UpdateTranslationsInteractor,
) : StateViewModel<FAQViewState>() {
    private val loadingState = ObservableLoaderCounter()

    /**
     * Loading is true when the counter reports work or when the model is still Loading, and
     * questionsData is null unless the model is Data. Sharing stops 5 seconds after the last
     * subscriber leaves, and Empty is shown until the first combined value arrives.
     */
    override val state: StateFlow<FAQViewState> = combine(observeFAQ.flow, loadingState.value) { model, isLoading ->
        FAQViewState(
            isLoading = isLoading || model is FAQModel.Loading,
            isError = model is FAQModel.Error,
            isEmpty = model is FAQModel.Empty,
            questionsData = (model as? FAQModel.Data)
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), FAQViewState.Empty)

    init {
        observeFAQ(ObserveFAQInteractor.Params(getSelectedLanguage()))
    }

    fun refresh(fromUser: Boolean = true) {
        viewModelScope.launch {
            if (fromUser) {
                // A user-triggered refresh reports its progress through the loading counter
                updateTranslations(
                    params = UpdateTranslationsInteractor.Params(TranslationsGroup.FAQ, getSelectedLanguage(), true),
                    withLoader = loadingState
                )
            } else {
                // No loader is passed here, so background refreshes never raise the screen's
                // loading flag.
                updateTranslations(
                    params = UpdateTranslationsInteractor.Params(TranslationsGroup.FAQ, getSelectedLanguage(), false)
                )
            }
        }
    }
}
