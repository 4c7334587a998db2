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
     * Returns the row stored last under cacheId (each date keeps its own row). If there is none,
     * the Single errors rather than emitting null.
     */
    @Query("select * from ElectricityConsumptionEntity where id = :cacheId order by rowid desc limit 1")
    fun getConsumption(cacheId: String): Single<ElectricityConsumptionEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConsumption(consumption: ElectricityConsumptionEntity)

    @Delete
    fun deleteConsumption(consumption: ElectricityConsumptionEntity)

}
