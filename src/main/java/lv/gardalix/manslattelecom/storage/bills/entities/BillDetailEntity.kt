package lv.gardalix.manslattelecom.storage.bills.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * "Bill" type database entity for last data
 */
@Entity
data class BillDetailEntity(
        @PrimaryKey
        val id: String,

        val createdAt: Long,

        val data: String
)
