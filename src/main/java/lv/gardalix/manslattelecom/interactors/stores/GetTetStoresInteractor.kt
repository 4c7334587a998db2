package lv.gardalix.manslattelecom.interactors.stores

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.data.responses.stores.TetStoresResponse
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository
import retrofit2.Response

class GetTetStoresInteractor @Inject constructor(
    private val tetStoresRepository: TetStoresRepository
) : ReturnInteractor<Response<TetStoresResponse>>() {
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Returns the raw Retrofit response, so callers check status and body themselves; forceUpdate
     * is false, so no refresh is forced.
     */
    override suspend fun doWork(): Response<TetStoresResponse> {
        return tetStoresRepository.getTetStores(forceUpdate = false)
    }
}
