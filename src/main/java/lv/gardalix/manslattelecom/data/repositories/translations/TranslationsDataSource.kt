/*
 * Declares the translation storage and network operations keyed by request parameters: observing
 * and reading cached values, checking for an empty cache, fetching a TranslationsResponseV2, and
 * storing or deleting entries.
 */
package lv.gardalix.manslattelecom.data.repositories.translations

import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel

interface TranslationsDataSource {

    /**
     * The element type is nullable, so collectors must handle null as well as a LocalResult.
     */
    fun observeTranslations(parameters: TranslationsRequestParamsModel): Flow<LocalResult<TranslationsModel>?>
    suspend fun getLastCachedTranslations(parameters: TranslationsRequestParamsModel): TranslationsModel
    suspend fun isCacheEmpty(parameters: TranslationsRequestParamsModel): Boolean

    @Throws(IllegalAccessException::class, InstantiationException::class)
    suspend fun fetchTranslations(parameters: TranslationsRequestParamsModel): TranslationsResponseV2
    fun storeTranslations(parameters: TranslationsRequestParamsModel, translations: TranslationsModel)

    fun deleteTranslations(parameters: TranslationsRequestParamsModel)
    fun deleteAll()
}
