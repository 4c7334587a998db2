package lv.gardalix.manslattelecom.storage.bills.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * "Bills" type database entity for last data
 */
@Entity
data class BillListEntity(
        @PrimaryKey
        val id: String,

        val createdAt: Long,

        val data: String
)
