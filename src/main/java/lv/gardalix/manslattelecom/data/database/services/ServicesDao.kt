/*
 * Room data-access interface for three tables: services selected by customerId, split payments by
 * customerNr and TV channels by tvPackageId. Each table has an observing Flow query, a replacing
 * insert, a delete for one key and a delete for all rows.
 */
package lv.gardalix.manslattelecom.data.database.services

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import lv.gardalix.manslattelecom.data.database.services.entities.ServicesEntity
import lv.gardalix.manslattelecom.data.database.services.entities.SplitPaymentsEntity
import lv.gardalix.manslattelecom.data.database.services.entities.TVChannelsEntity

@Dao
interface ServicesDao {
    /**
     * Room re-runs this query after each change to ServicesEntity, emitting null when no row
     * matches customerId.
     */
    @Query("SELECT * FROM ServicesEntity WHERE customerId = :customerId")
    fun observeServices(customerId: Long): Flow<ServicesEntity?>

    /**
     * REPLACE overwrites any existing row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeServices(entity: ServicesEntity)

    @Query("DELETE FROM ServicesEntity WHERE customerId = :customerId")
    fun deleteServices(customerId: Long)

    /**
     * Clears the services of every customer, unlike deleteServices, which removes rows for one
     * customerId.
     */
    @Query("DELETE FROM ServicesEntity")
    fun deleteAll()

    @Query("SELECT * FROM SplitPaymentsEntity WHERE customerNr = :customerNr")
    fun observeSplitPayments(customerNr: Long): Flow<SplitPaymentsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSplitPayments(entity: SplitPaymentsEntity)

    @Query("DELETE FROM SplitPaymentsEntity WHERE customerNr = :customerNr")
    fun deleteSplitPayments(customerNr: Long)

    @Query("DELETE FROM SplitPaymentsEntity")
    fun deleteAllSplitPayments()

    @Query("SELECT * FROM TVChannelsEntity WHERE tvPackageId = :tvPackageId")
    fun observeTVChannels(tvPackageId: String): Flow<TVChannelsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeTVChannels(entity: TVChannelsEntity)

    @Query("DELETE FROM TVChannelsEntity WHERE tvPackageId = :tvPackageId")
    fun deleteTVChannels(tvPackageId: String)

    @Query("DELETE FROM TVChannelsEntity")
    fun deleteAllTVChannels()
}
