/*
 * Reads, replaces and removes cached contract rows by their string id.
 */
package lv.gardalix.manslattelecom.data.database.contracts

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.database.contracts.entities.ContractsEntity

@Dao
interface ContractsDao {

    /**
     * Errors with Room's EmptyResultSetException, not null, when no row matches.
     */
    @Query("select * from Contracts where id = :id limit 1")
    fun getContracts(id: String): Single<ContractsEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContracts(contracts: ContractsEntity)

    /**
     * Matches only on the entity's primary key id.
     */
    @Delete
    fun deleteContracts(contracts: ContractsEntity)

}
