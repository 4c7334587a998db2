/*
 * Room row caching one split-payments data string per customer number, with its creation time.
 */
package lv.gardalix.manslattelecom.data.database.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SplitPaymentsEntity (
    @PrimaryKey
    val customerNr: Long,
    val createdAt: Long,
    val data: String
)
