/*
 * Returns one translated string for a group, a language and a key. When forceRefresh is set, it
 * first calls the update interactor for that group and language with true. It then starts the
 * observe interactor for the same group and language, waits on its flow for the first emission
 * that is not NoData, and looks the key up in that emission's translations. The result is null if
 * the flow completes without data or if the key is missing.
 */
package lv.gardalix.manslattelecom.domain.interactors.translations

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnParameterizedInteractor
import lv.gardalix.manslattelecom.domain.models.translations.Language
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel

class GetTranslationInteractor @Inject constructor(
    private val observeTranslations: ObserveTranslationsInteractor,
    private val updateTranslations: UpdateTranslationsInteractor
) : ReturnParameterizedInteractor<GetTranslationInteractor.Params, String?>() {

    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun doWork(params: Params): String? {
        // With forceRefresh false the update step is skipped, and the result comes from whatever
        // the observe flow produces.
        if (params.forceRefresh) {
            updateTranslations(
                params = UpdateTranslationsInteractor.Params(
                    params.group,
                    params.languageCode,
                    true
                )
            )
        }
        // This invocation comes before reading the flow below, so that the flow is set up for this
        // group and language. It passes false where the update call passed true.
        observeTranslations(
            params = ObserveTranslationsInteractor.Params(
                params.group,
                params.languageCode,
                false
            )
        )
        // Wait for the first emission that actually carries translations
        return observeTranslations.flow
            .firstOrNull { it != TranslationsModel.NoData }
            ?.translationsOrEmpty()
            ?.get(params.key)
    }

    /**
     * The group and the language select which translations are loaded. The key picks a single
     * entry from them, and forceRefresh decides whether the update runs first.
     */
    data class Params(
        val group: TranslationsGroup,
        val languageCode: Language,
        val key: String,
        val forceRefresh: Boolean
    )
}
