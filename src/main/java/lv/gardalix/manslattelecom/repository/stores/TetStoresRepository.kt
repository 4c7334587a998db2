package lv.gardalix.manslattelecom.repository.stores

import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore

class TetStoresRepository(
    private val remoteData: TetStoresDataSource,
    private val localData: TetStoresDataSource
) {
    /**
     * Get TET stores method
     */
    suspend fun getTetStores(noCache: Boolean): List<TetStore> {

        val tetStores = mutableListOf<TetStore>()

        // No cache
        if (noCache) {
            // Bypasses the cache both ways: the local copy is neither read nor refreshed.
            tetStores.addAll(remoteData.getTetStores())
            return tetStores
        }

        tetStores.addAll(localData.getTetStores())

        // Local cache is empty or expired, fetch from remote and cache it
        if (tetStores.isEmpty()) {
            val remoteTetStores = remoteData.getTetStores()
            // An empty remote result is also saved. Since empty reads as a miss, the next call
            // fetches remote again.
            localData.save(remoteTetStores)
            tetStores.addAll(remoteTetStores)
        }

        return tetStores
    }
}
