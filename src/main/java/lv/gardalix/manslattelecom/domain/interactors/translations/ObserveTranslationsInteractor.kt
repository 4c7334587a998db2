/*
 * Turns a translation group and language into a stream of translation models by handing the
 * request to the translations repository. createFlow packs the group and language into a
 * TranslationsRequestParamsModel and passes withLoading beside it, so each call returns the
 * repository's stream for exactly those params.
 */
package lv.gardalix.manslattelecom.domain.interactors.translations

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.translations.Language
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository

class ObserveTranslationsInteractor @Inject constructor(
    private val translationsRepository: TranslationsRepository
) : ObservableParameterizedInteractor<ObserveTranslationsInteractor.Params, TranslationsModel>() {

    /**
     * withLoading defaults to false, so callers that leave it out ask the repository for its
     * non-loading variant.
     */
    data class Params(val group: TranslationsGroup, val languageCode: Language, val withLoading: Boolean = false)

    override fun createFlow(params: Params): Flow<TranslationsModel> {
        return translationsRepository.observeTranslations(
            TranslationsRequestParamsModel(params.group, params.languageCode), params.withLoading
        )
    }
}
