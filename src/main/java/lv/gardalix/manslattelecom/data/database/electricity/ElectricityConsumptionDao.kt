package lv.gardalix.manslattelecom.data.database.electricity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityConsumptionEntity

@Dao
interface ElectricityConsumptionDao {

    /**
     * Returns the single row cached under cacheId. If there is none, the Single errors rather than
     * emitting null.
     */
    @Query("select * from ElectricityConsumptionEntity where id = :cacheId limit 1")
    fun getConsumption(cacheId: String): Single<ElectricityConsumptionEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConsumption(consumption: ElectricityConsumptionEntity)

    @Delete
    fun deleteConsumption(consumption: ElectricityConsumptionEntity)

}
