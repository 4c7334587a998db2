/*
 * Returns the store list from TetStoresRepository. Dispatchers.IO keeps the repository call off
 * the caller's thread.
 */
package lv.gardalix.manslattelecom.interactors.stores

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import lv.gardalix.manslattelecom.domain.base.interactors.ReturnInteractor
import lv.gardalix.manslattelecom.repository.stores.TetStoresRepository
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore

class GetTetStoresInteractor @Inject constructor(
    private val tetStoresRepository: TetStoresRepository
) : ReturnInteractor<List<TetStore>>() {
    /**
     * Callers get the list through the base ReturnInteractor, which runs doWork on this
     * dispatcher.
     */
    override val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * noCache is false, so a cached list still within its lifetime is used.
     */
    override suspend fun doWork(): List<TetStore> {
        return tetStoresRepository.getTetStores(noCache = false)
    }
}
