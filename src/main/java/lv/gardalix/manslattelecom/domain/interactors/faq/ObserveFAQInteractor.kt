/*
 * Turns the FAQ translation group for one language into an FAQModel stream. createFlow gives the
 * translations interactor its group and language, then maps each translation state onto the
 * matching FAQ state. Only a Data state is parsed, and its three JSON parts are decoded into one
 * FAQModel.Data.
 */
package lv.gardalix.manslattelecom.domain.interactors.faq

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.domain.base.interactors.ObservableParameterizedInteractor
import lv.gardalix.manslattelecom.domain.interactors.translations.ObserveTranslationsInteractor
import lv.gardalix.manslattelecom.domain.models.faq.FAQFooterModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQTopicsModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQTrendingModel
import lv.gardalix.manslattelecom.domain.models.translations.Language
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel

/**
 * The FAQ is the translation group FAQ: its keys "trending", "topics" and "footer" hold the JSON
 * of the three parts. A group without them is Empty; JSON that does not decode is Error.
 */
class ObserveFAQInteractor @Inject constructor(
    private val observeTranslations: ObserveTranslationsInteractor
) : ObservableParameterizedInteractor<ObserveFAQInteractor.Params, FAQModel>() {

    /**
     * ignoreUnknownKeys lets the stored JSON carry fields that the FAQ models do not declare
     * without failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun createFlow(params: Params): Flow<FAQModel> {
        // Gives the translations interactor the FAQ group and the requested language; its flow is
        // read only after this call.
        observeTranslations.invoke(params = ObserveTranslationsInteractor.Params(TranslationsGroup.FAQ, params.language))
        return observeTranslations.flow.map { translations ->
            when (translations) {
                is TranslationsModel.Loading -> FAQModel.Loading
                is TranslationsModel.NoData -> FAQModel.NoData
                is TranslationsModel.NoTranslations -> FAQModel.Empty
                is TranslationsModel.Data -> translations.data.toFAQModel()
            }
        }
    }

    /**
     * Each of the three keys is checked before anything is decoded, so a map with trending and
     * topics but no footer gives Empty.
     */
    private fun Map<String, String>.toFAQModel(): FAQModel {
        val trending = this["trending"] ?: return FAQModel.Empty
        val topics = this["topics"] ?: return FAQModel.Empty
        val footer = this["footer"] ?: return FAQModel.Empty
        // kotlinx SerializationException is a subclass of IllegalArgumentException, so malformed
        // JSON or a missing required field in any one part makes the whole result Error.
        return try {
            FAQModel.Data(
                json.decodeFromString(FAQTrendingModel.serializer(), trending),
                json.decodeFromString(FAQTopicsModel.serializer(), topics),
                json.decodeFromString(FAQFooterModel.serializer(), footer)
            )
        } catch (e: IllegalArgumentException) {
            FAQModel.Error
        }
    }

    /**
     * Carries only the language; the group is always FAQ.
     */
    data class Params(val language: Language)
}
