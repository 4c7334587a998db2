/*
 * Room data access for the tet_stores table, which saves, reads and deletes TetStoresEntity rows.
 */
package lv.gardalix.manslattelecom.storage.stores

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TetStoresDao {

    /**
     * A row whose key is already stored replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(tetStores: TetStoresEntity)

    /**
     * Returns one row in no fixed order, or null when the table is empty.
     */
    @Query("Select * from tet_stores limit 1")
    fun getTetStores(): TetStoresEntity?

    @Delete
    fun deleteTetStores(tetStores: TetStoresEntity)
}
