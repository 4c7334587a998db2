/*
 * Reads, replaces and deletes single rows in three bill cache tables, each keyed by a string id
 * and holding a createdAt number and a data string.
 */
package lv.gardalix.manslattelecom.data.database.bills

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import lv.gardalix.manslattelecom.data.database.bills.entities.AdvanceDocumentsEntity
import lv.gardalix.manslattelecom.data.database.bills.entities.BillDetailsEntity
import lv.gardalix.manslattelecom.data.database.bills.entities.BillsEntity

@Dao
interface BillsDao {
    /**
     * When no row has this id, the Single fails with Room's EmptyResultSetException instead of
     * emitting null, so subscribers see a cache miss as an error.
     */
    @Transaction
    @Query("SELECT * FROM cached_bills WHERE id = :customerNr LIMIT 1")
    fun getBills(customerNr: String): Single<BillsEntity>

    /**
     * REPLACE removes any row with the same id before inserting, so storing again overwrites
     * createdAt and data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeBills(bills: BillsEntity)

    /**
     * Matches by primary key alone; if no row has that id, nothing is deleted and no error is
     * raised.
     */
    @Delete
    fun deleteBills(bills: BillsEntity)

    @Transaction
    @Query("SELECT * FROM cached_bill_details WHERE id = :billNr LIMIT 1")
    fun getBillDetail(billNr: String): Single<BillDetailsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeBillDetail(billDetail: BillDetailsEntity)

    @Delete
    fun deleteBillDetail(billDetail: BillDetailsEntity)

    @Transaction
    @Query("SELECT * FROM cached_advance_documents WHERE id = :customerNr LIMIT 1")
    fun getAdvanceDocuments(customerNr: String): Single<AdvanceDocumentsEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeAdvanceDocuments(advanceDocuments: AdvanceDocumentsEntity)

    @Delete
    fun deleteAdvanceDocuments(advanceDocuments: AdvanceDocumentsEntity)
}
