/*
 * Room row of cached_bill_details, looked up by billNr: one data string per id, plus createdAt.
 */
package lv.gardalix.manslattelecom.data.database.bills.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_bill_details")
data class BillDetailsEntity(
    @PrimaryKey
    val id: String,
    val createdAt: Long,
    val data: String
)
