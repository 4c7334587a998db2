/*
 * Room row of cached_bills, looked up by customerNr: one data string per id, plus createdAt.
 */
package lv.gardalix.manslattelecom.data.database.bills.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_bills")
data class BillsEntity(
    @PrimaryKey
    val id: String,
    val createdAt: Long,
    val data: String
)
