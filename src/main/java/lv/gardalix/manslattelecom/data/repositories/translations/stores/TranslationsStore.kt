/*
 * Builds a Store4 store of translations keyed by request parameters, with the local data source as
 * source of truth, so fetcher results are written through storeTranslations and re-emitted by
 * observeTranslations. The fetcher asks the remote source first. On a non-success status or any
 * exception, it returns the last cached translations, or a JSON asset when the cache for those
 * parameters is empty. The given memory policy caches on top of the source of truth.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package lv.gardalix.manslattelecom.data.repositories.translations.stores

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.google.gson.Gson

import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.data.mappers.translations.toTranslationsModel
import lv.gardalix.manslattelecom.data.repositories.translations.TranslationsDataSource
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.data.utils.AssetManager
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel

fun buildTranslationsStore(
    remoteDataSource: TranslationsDataSource,
    localDataSource: TranslationsDataSource,
    memoryCachePolicy: MemoryPolicy<Any, Any>,
    assetManager: AssetManager
): Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>> {
    return StoreBuilder.from(fetcher = Fetcher.of { params: TranslationsRequestParamsModel ->
        // Any remote failure falls back to cached or bundled translations
        try {
            val response = remoteDataSource.fetchTranslations(params)
            // Status is checked before mapping, so error responses are never converted into a
            // model.
            if (response.status == ResponseStatus.Success) response.toTranslationsModel()
            else loadLocalTranslations(localDataSource, params, assetManager)
        } catch (e: Exception) {
            // Because every failure path returns a model, the Store receives data rather than an
            // error in these cases, and that data is stored again.
            loadLocalTranslations(localDataSource, params, assetManager)
        }
    }, sourceOfTruth = SourceOfTruth.of(
        reader = { params -> localDataSource.observeTranslations(params) },
        writer = { params, translationsModel -> localDataSource.storeTranslations(params, translationsModel) },
        delete = { params -> localDataSource.deleteTranslations(params) },
        deleteAll = { localDataSource.deleteAll() }
    )).cachePolicy(memoryCachePolicy).build()
}

private suspend fun loadLocalTranslations(dataSource: TranslationsDataSource, params: TranslationsRequestParamsModel, assetManager: AssetManager): TranslationsModel {
    // Local data is preferred over the asset, so assets are read only while nothing is cached for
    // these parameters.
    return if (dataSource.isCacheEmpty(params)) loadJsonFallback(params, assetManager) else dataSource.getLastCachedTranslations(params)
}

private fun loadJsonFallback(params: TranslationsRequestParamsModel, assetManager: AssetManager): TranslationsModel {
    val gson = Gson()
    // If fallbackFileName has no entry for the language, the literal "lv" is used as the asset
    // name.
    val json = assetManager.getJsonDataFromAsset(params.group.fallbackFileName.getOrDefault(params.language, "lv"))
    // A null asset result throws NullPointerException here. Newlines are removed before Gson
    // parses the text.
    val response = gson.fromJson(json!!.replace("\n", ""), TranslationsResponseV2::class.java)
    return response.toTranslationsModel()
}
