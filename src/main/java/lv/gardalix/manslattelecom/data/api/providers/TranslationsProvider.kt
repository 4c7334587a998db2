/*
 * A suspending contract for translations. It declares IllegalAccessException and
 * InstantiationException, the checked errors of reflective creation such as Class.newInstance.
 */
package lv.gardalix.manslattelecom.data.api.providers

import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel

interface TranslationsProvider {

    @Throws(IllegalAccessException::class, InstantiationException::class)
    suspend fun fetchTranslations(params: TranslationsRequestParamsModel): TranslationsResponseV2

}
