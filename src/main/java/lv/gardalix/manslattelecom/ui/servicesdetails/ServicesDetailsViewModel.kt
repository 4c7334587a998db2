/*
 * Builds the screen state for one services section by merging the section details, translations,
 * footer notice and loading flag into one StateFlow. The footer and translations start loading on
 * creation, but the section details load only once getDetailsFor is called.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import lv.gardalix.manslattelecom.core.viewmodel.StateViewModel
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesDetailsInteractor
import lv.gardalix.manslattelecom.domain.interactors.services.ObserveServicesInfoNoticeInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage

class ServicesDetailsViewModel @Inject constructor(
    private val observeServicesDetails: ObserveServicesDetailsInteractor,
    observeFooter: ObserveServicesInfoNoticeInteractor,
    observeTranslations: ObserveTranslationsInteractor,
) : StateViewModel<ServicesDetailsViewState>() {
    private val loadingState = ObservableLoaderCounter()

    /**
     * Combine emits only after all four flows have each emitted once, so subscribers see
     * ServicesDetailsViewState.empty until then. WhileSubscribed(5000) keeps the upstream running
     * for 5 seconds after the last collector leaves, so a quick resubscribe does not restart it.
     */
    override val state: StateFlow<ServicesDetailsViewState> = combine(
        observeServicesDetails.flow,
        observeTranslations.flow,
        observeFooter.flow,
        loadingState.value
    ) { section, translations, footerText, isLoading ->
        ServicesDetailsViewState(
            isLoading = isLoading,
            section = section,
            translations = translations.translationsOrEmpty(),
            footerText = footerText,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ServicesDetailsViewState.empty)

    /**
     * Starts the footer and the translations for the selected language, so only the section
     * details wait for the caller.
     */
    init {
        observeFooter.invoke()
        observeTranslations(
            ObserveTranslationsInteractor.Params(
                TranslationsGroup.MACD,
                getSelectedLanguage()
            )
        )
    }

    /**
     * The screen must call this with the address key and section id before any section appears in
     * the state.
     */
    fun getDetailsFor(addressKey: String, sectionId: String) {
        observeServicesDetails(
            ObserveServicesDetailsInteractor.Params(
                addressKey,
                sectionId
            )
        )
    }
}
