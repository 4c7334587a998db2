/*
 * Room access to the contractEntity table, with an RxJava Single read and a synchronous insert and
 * delete.
 */
package lv.gardalix.manslattelecom.storage.contract

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.contract.entities.ContractEntity

@Dao
interface ContractDao {
    /**
     * The customer number is matched against the primary key, so at most one row comes back.
     */
    @Query("select * from contractEntity where id = :customerNr")
    fun getContractList(customerNr: Long): Single<ContractEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ContractEntity::class)
    fun insertContractList(contractList: ContractEntity)

    @Delete
    fun deleteContractList(contractList: ContractEntity)
}
