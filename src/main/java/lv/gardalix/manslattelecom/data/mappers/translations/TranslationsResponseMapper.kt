package lv.gardalix.manslattelecom.data.mappers.translations

import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel

/**
 * A reply without data is NoData, an empty map NoTranslations.
 */
fun TranslationsResponseV2.toTranslationsModel(): TranslationsModel = when {
    data == null -> TranslationsModel.NoData
    data.isEmpty() -> TranslationsModel.NoTranslations
    else -> TranslationsModel.Data(data)
}
