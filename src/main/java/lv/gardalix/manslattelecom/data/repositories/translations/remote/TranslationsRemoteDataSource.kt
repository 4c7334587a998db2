/*
 * Remote half of the translations data source pair: only fetchTranslations does any work, handing
 * the parameters to the provider and returning its raw response unmapped. Every cache member
 * throws IllegalAccessException naming itself, so callers must use this object only to fetch, as
 * buildTranslationsStore does with its remote argument.
 */
package lv.gardalix.manslattelecom.data.repositories.translations.remote

import kotlinx.coroutines.flow.Flow

import lv.gardalix.manslattelecom.data.api.providers.TranslationsProvider
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource
import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel

class TranslationsRemoteDataSource(private val provider: TranslationsProvider) : TranslationsDataSource {
    /**
     * Makes no status check and catches nothing, so provider failures and non-success responses
     * reach the caller, which in the store falls back to local data.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override suspend fun fetchTranslations(parameters: TranslationsRequestParamsModel): TranslationsResponseV2 = provider.fetchTranslations(parameters)
    /**
     * Fails before any Flow is created, so this cannot serve as a Store source-of-truth reader.
     */
    override fun observeTranslations(parameters: TranslationsRequestParamsModel): Flow<LocalResult<TranslationsModel>?> = throw IllegalAccessException("observeTranslations called on a remote data source")
    override suspend fun isCacheEmpty(parameters: TranslationsRequestParamsModel): Boolean = throw IllegalAccessException("isCacheEmpty called on a remote data source")
    override suspend fun getLastCachedTranslations(parameters: TranslationsRequestParamsModel): TranslationsModel = throw IllegalAccessException("getLastCachedTranslations called on a remote data source")
    /**
     * Writes, deletes and deleteAll fail the same way, so cache maintenance must target the local
     * data source.
     */
    override fun storeTranslations(parameters: TranslationsRequestParamsModel, model: TranslationsModel): Unit = throw IllegalAccessException("storeTranslations called on a remote data source")
    override fun deleteTranslations(parameters: TranslationsRequestParamsModel): Unit = throw IllegalAccessException("deleteTranslations called on a remote data source")
    override fun deleteAll(): Unit = throw IllegalAccessException("deleteAll called on a remote data source")
}
