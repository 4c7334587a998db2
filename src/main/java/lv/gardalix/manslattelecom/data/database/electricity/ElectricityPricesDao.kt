/*
 * Caches electricity prices per date and reads either one date or the latest ones.
 */
package lv.gardalix.manslattelecom.data.database.electricity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.database.electricity.entities.ElectricityPricesEntity

@Dao
interface ElectricityPricesDao {

    /**
     * Errors instead of emitting null when no row has this date.
     */
    @Query("select * from ElectricityPricesEntity where date = :date limit 1")
    fun getPrices(date: String): Single<ElectricityPricesEntity?>

    /**
     * Returns at most 30 rows, newest date first; with no rows it emits an empty list rather than
     * an error.
     */
    @Query("select * from ElectricityPricesEntity order by date desc limit 30")
    fun getAllPrices(): Single<MutableList<ElectricityPricesEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPrices(prices: ElectricityPricesEntity)

    @Delete
    fun deletePrices(prices: ElectricityPricesEntity)

}
