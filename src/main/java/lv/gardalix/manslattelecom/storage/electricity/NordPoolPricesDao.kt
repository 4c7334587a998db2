/*
 * Room access to two price tables. NordPoolPriceNewEntity keeps one data string per date key.
 * NordPoolPriceEntity keeps separate priced rows whose dateTime drives range reads and pruning.
 * Its bulk insert and deletes return a Completable, which Room runs only when it is subscribed.
 */
package lv.gardalix.manslattelecom.storage.electricity

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.electricity.entities.NordPoolPriceEntity
import lv.gardalix.manslattelecom.storage.electricity.entities.NordPoolPriceEntityNew

@Dao
interface NordPoolPricesDao {

    @Query("select * from NordPoolPriceNewEntity where date = :date")
    fun getPricesNew(date: String): Single<NordPoolPriceEntityNew>

    @Query("select * from NordPoolPriceNewEntity")
    fun getAllPricesNew(): Single<List<NordPoolPriceEntityNew>>

    /**
     * With REPLACE, saving a second value for the same date overwrites the first.
     */
    @Insert(entity = NordPoolPriceEntityNew::class, onConflict = OnConflictStrategy.REPLACE)
    fun insertPricesNew(prices: NordPoolPriceEntityNew)

    @Delete
    fun deletePriceNew(price: NordPoolPriceEntityNew)

    /**
     * Each row in the list replaces any stored row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = NordPoolPriceEntity::class)
    fun insertPrices(prices: List<NordPoolPriceEntity>): Completable

    @Query("select * from NordPoolPriceEntity")
    fun getPrices(): Single<List<NordPoolPriceEntity>>

    /**
     * This matches rows whose dateTime lies between the two values, both ends included.
     */
    @Query("select * from NordPoolPriceEntity where dateTime >= :from and dateTime <= :to")
    fun getPrices(from: Long, to: Long): Single<List<NordPoolPriceEntity>>

    @Query("DELETE FROM NordPoolPriceEntity")
    fun deletePrices(): Completable

    /**
     * The bound is strict, so with a dateTime of 1000, a row at 999 is removed and a row at 1000
     * stays.
     */
    @Query("DELETE FROM NordPoolPriceEntity WHERE dateTime < :dateTime")
    fun deletePricesBefore(dateTime: Long): Completable
}
