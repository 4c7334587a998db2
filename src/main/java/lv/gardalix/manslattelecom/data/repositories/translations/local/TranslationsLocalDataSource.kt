/*
 * Caches translation models per group and language as JSON text through TranslationsDao, keyed by
 * the group's requestPath and the language value. storeTranslations writes an entity stamped with
 * getNow(). observeTranslations turns each stored entity into a LocalResult whose refresh flag
 * depends on decode success and age. getLastCachedTranslations reads the same row once. This
 * source never fetches from the network; fetchTranslations always throws.
 */
package lv.gardalix.manslattelecom.data.repositories.translations.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.database.translations.TranslationsDao
import lv.gardalix.manslattelecom.data.database.translations.entities.TranslationsEntity
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource
import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel

class TranslationsLocalDataSource(
    private val translationsDao: TranslationsDao
) : TranslationsDataSource {

    /**
     * Callers must send fetching to another TranslationsDataSource, since this one always throws
     * IllegalAccessException.
     */
    @Throws(IllegalAccessException::class)
    override suspend fun fetchTranslations(
        parameters: TranslationsRequestParamsModel
    ): TranslationsResponseV2 {
        throw IllegalAccessException("fetchTranslations called on a local data source")
    }

    override fun observeTranslations(
        parameters: TranslationsRequestParamsModel
    ): Flow<LocalResult<TranslationsModel>?> = translationsDao.loadTranslationsFlow(
        group = parameters.group.requestPath,
        language = parameters.language.value
    ).map { entity ->
        entity ?: return@map null
        // A missing row emits null. Stored JSON that fails to decode becomes
        // TranslationsModel.NoData instead of failing the flow.
        val model = runCatching {
            Json.decodeFromString<TranslationsModel>(entity.data)
        }.getOrElse { TranslationsModel.NoData }
        // A refresh is requested for NoData or stale data. For example, created 1000 and now 87401
        // gives 86401 > 86400, so it refreshes; exactly 86400 elapsed does not.
        val shouldFetchUpdate = model is TranslationsModel.NoData || getNow() - entity.created > TimeToLive

        LocalResult(result = model, shouldRefresh = shouldFetchUpdate)
    }

    override suspend fun getLastCachedTranslations(
        parameters: TranslationsRequestParamsModel
    ): TranslationsModel {
        val entity = translationsDao
            .loadTranslations(
                group = parameters.group.requestPath,
                language = parameters.language.value
            )

        // A missing row makes entity!! throw inside runCatching, so that case also returns NoData.
        return runCatching {
            Json.decodeFromString<TranslationsModel>(entity!!.data)
        }.getOrElse { TranslationsModel.NoData }
    }

    override suspend fun isCacheEmpty(parameters: TranslationsRequestParamsModel): Boolean {
        // The cache is empty when there are zero rows for this group and language pair.
        return translationsDao.getTranslationsCountFor(parameters.group.requestPath, parameters.language.value) < 1
    }

    override fun storeTranslations(
        parameters: TranslationsRequestParamsModel,
        model: TranslationsModel
    ) {
        // The created timestamp is what observeTranslations compares against TimeToLive.
        translationsDao.storeTranslations(
            TranslationsEntity(
                group = parameters.group.requestPath,
                created = getNow(),
                language = parameters.language.value,
                data = Json.encodeToString<TranslationsModel>(model)
            )
        )
    }

    override fun deleteTranslations(parameters: TranslationsRequestParamsModel) {
        translationsDao.deleteTranslations(
            group = parameters.group.requestPath,
            language = parameters.language.value
        )
    }

    override fun deleteAll() {
        translationsDao.deleteAll()
    }

    companion object {
        private const val TimeToLive = 24 * 3600 // One day in seconds
    }
}
