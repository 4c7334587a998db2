/*
 * Gives nullable details for a store's Int id and a list of store ids.
 */
package lv.gardalix.manslattelecom.network.store

import lv.gardalix.manslattelecom.model.stores.TetStore

interface TetStoreDataProvider {
    fun getStoreDetails(storeId: Int): TetStore?
    fun getSoresID(): List<Int>
}
