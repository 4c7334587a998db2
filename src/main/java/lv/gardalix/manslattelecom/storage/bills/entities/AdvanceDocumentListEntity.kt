package lv.gardalix.manslattelecom.storage.bills.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * "Document" type database entity for last data
 */
@Entity
data class AdvanceDocumentListEntity(
        @PrimaryKey
        val id: String,

        val createdAt: Long,

        val data: String
)
