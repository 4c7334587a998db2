/*
 * Contract for store sources; the repository treats remote and local ones alike.
 */
package lv.gardalix.manslattelecom.repository.stores

import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore

interface TetStoresDataSource {
    suspend fun getTetStores(): List<TetStore>
    fun save(tetStores: List<TetStore>)
}
