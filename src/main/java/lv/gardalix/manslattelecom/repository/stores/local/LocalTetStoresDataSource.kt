/*
 * Caches the store list as a single JSON row in the database and treats it as absent once it
 * reaches CACHE_LIFETIME. save serializes the list with Gson under a fixed id and the current
 * time. getTetStores reads that row, deletes it when expired, and otherwise deserializes it into a
 * List<TetStore> inferred from the return type. An empty result means a missing or expired cache,
 * which the repository takes as the cue to fetch remotely.
 */
package lv.gardalix.manslattelecom.repository.stores.local

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lv.gardalix.manslattelecom.data.database.tetstores.TetStoresDao
import lv.gardalix.manslattelecom.data.database.tetstores.entities.TetStoresEntity
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore

class LocalTetStoresDataSource(private val storesDao: TetStoresDao) : TetStoresDataSource {
    /**
     * A single Gson instance is created lazily and shared by save and getTetStores.
     */
    private val gson: Gson by lazy { Gson() }

    companion object {
        private const val CACHE_LIFETIME = 86400 // 24h
    }

    override suspend fun getTetStores(): List<TetStore> {

        // Get from cache
        val tetStores = storesDao.getTetStores()

        return if (tetStores != null) {
            print(tetStores)
            val timestampNow = getNow()

            // The elapsed time is measured in getNow units. For example, with createdAt 1000, a
            // now of 87399 gives 86399 and returns data, while 87400 gives 86400 and expires.
            if (timestampNow - tetStores.createdAt < CACHE_LIFETIME) {
                // Cache not expired, return data
                gson.fromJson(tetStores.data)
            } else {
                // Cache expired, delete it
                storesDao.deleteTetStores(tetStores)
                // The row has just been deleted, so the next call also finds no cache.
                emptyList()
            }
        } else {
            // Cache not found
            emptyList()
        }
    }

    /**
     * Every save uses the same id and stamps the current time from getNow.
     */
    override fun save(tetStores: List<TetStore>) {
        storesDao.insertTetStores(
            TetStoresEntity(
                storesEntityId = "tetStoresEntity",
                createdAt = getNow(),
                data = gson.toJson(tetStores)
            )
        )
    }

    // Deserializes JSON into the reified generic type
    internal inline fun <reified T> Gson.fromJson(json: String): T =
        fromJson(json, object : TypeToken<T>() {}.type)
}
