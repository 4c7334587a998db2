/*
 * Room access to ConsumptionEntity rows keyed by a string cache id. The read is an RxJava Single,
 * and the insert and delete run synchronously.
 */
package lv.gardalix.manslattelecom.storage.electricity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.electricity.entities.ConsumptionEntity

@Dao
interface ConsumptionDao {
    @Query("select * from ConsumptionEntity where id = :cacheId")
    fun getConsumption(cacheId: String): Single<ConsumptionEntity>

    /**
     * REPLACE overwrites any row that has the same id.
     */
    @Insert(entity = ConsumptionEntity::class, onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: ConsumptionEntity)

    @Delete
    fun delete(obj: ConsumptionEntity)
}
