/*
 * Asks the translations repository to update one group of translations for one language, as a
 * one-shot suspending job rather than a stream. doWork builds the same request model that the
 * observing interactor uses and passes isForced through unchanged.
 */
package lv.gardalix.manslattelecom.domain.interactors.translations

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import lv.gardalix.manslattelecom.domain.base.interactors.ParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.translations.Language
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository

class UpdateTranslationsInteractor @Inject constructor(
    private val translationsRepository: TranslationsRepository
) : ParameterizedInteractor<UpdateTranslationsInteractor.Params>() {

    data class Params(val group: TranslationsGroup, val languageCode: Language, val isForced: Boolean)

    /**
     * Overrides the base class's dispatcher with Dispatchers.IO for this repository update.
     */
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params) {
        translationsRepository.updateTranslations(
            TranslationsRequestParamsModel(params.group, params.languageCode), params.isForced
        )
    }
}
