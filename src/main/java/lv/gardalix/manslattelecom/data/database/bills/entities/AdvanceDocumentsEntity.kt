/*
 * Room row of cached_advance_documents: one data string per id, stamped with a createdAt number.
 */
package lv.gardalix.manslattelecom.data.database.bills.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_advance_documents")
data class AdvanceDocumentsEntity(
    @PrimaryKey
    val id: String,
    val createdAt: Long,
    val data: String
)
