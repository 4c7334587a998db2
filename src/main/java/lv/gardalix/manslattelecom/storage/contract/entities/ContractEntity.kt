/*
 * Room row for contractEntity, keyed by id, holding a data string and a created_at number.
 */
package lv.gardalix.manslattelecom.storage.contract.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "contractEntity")
data class ContractEntity(
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    val data: String
)
