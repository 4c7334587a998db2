package lv.gardalix.manslattelecom.data.database.tetstores

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import lv.gardalix.manslattelecom.data.database.tetstores.entities.TetStoresEntity

/**
 * DAO for TetStoresEntity. getTetStores has no WHERE clause yet returns one entity, so it should
 * hold a single row. Calls are not suspend or reactive, so they run on the calling thread.
 */
@Dao
interface TetStoresDao {
    /*
     * Stores (if there was none before) or replaces the stores entity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTetStores(tetStores: TetStoresEntity)


    /**
     * DELETEs the stores entity
     */
    @Delete
    fun deleteTetStores(tetStores: TetStoresEntity)


    /**
     * Get the stored TetStores entity.
     */
    @Transaction
    @Query("SELECT * FROM TetStoresEntity")
    fun getTetStores(): TetStoresEntity
}
