/*
 * Serves translations from a Store4 store whose values wrap TranslationsModel in LocalResult.
 * Updates either force a fetch or read the cache first and refetch only when the cached
 * LocalResult asks for it, ignoring any failure. Observation streams cached values without an
 * automatic refresh and maps store responses to model states, with NoData for errors and for no
 * new data.
 */
package lv.gardalix.manslattelecom.data.repositories.translations

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import lv.gardalix.manslattelecom.data.database.LocalResult
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel
import lv.gardalix.manslattelecom.domain.repositories.translations.TranslationsRepository

class TranslationsDataRepository(
    private val translationStore: Store<TranslationsRequestParamsModel, LocalResult<TranslationsModel>>
) : TranslationsRepository {

    override suspend fun updateTranslations(parameters: TranslationsRequestParamsModel, isForced: Boolean) {
        try {
            if (isForced) {
                translationStore.fresh(parameters)
            } else {
                // get returns cached data when present and fetches otherwise, so the fresh call
                // below is a second request made only when shouldRefresh is set.
                val storeResponse = translationStore.get(parameters)
                if (storeResponse.shouldRefresh) {
                    translationStore.fresh(parameters)
                }
            }
        } catch (exception: Throwable) {
            // Update failures are silently ignored
        }
    }

    override fun observeTranslations(
        parameters: TranslationsRequestParamsModel,
        withLoading: Boolean,
    ): Flow<TranslationsModel> = translationStore
        .stream(StoreRequest.cached(key = parameters, refresh = false))
        .mapNotNull { response ->
            when (response) {
                is StoreResponse.Loading -> if (withLoading) TranslationsModel.Loading else null

                is StoreResponse.NoNewData -> TranslationsModel.NoData

                is StoreResponse.Data -> {
                    // Empty translations force a refetch from inside the stream, which suspends
                    // until the update finishes; the empty result is still emitted afterwards.
                    if (response.value.result.translationsOrEmpty().isEmpty()) {
                        updateTranslations(parameters, true)
                    }
                    response.value.result
                }

                is StoreResponse.Error -> TranslationsModel.NoData
            }
        }
}
