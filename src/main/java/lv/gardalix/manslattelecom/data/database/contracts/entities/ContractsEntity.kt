/*
 * Room row for the Contracts table, keyed by a caller-supplied string id, holding a createdAt time
 * and text data.
 */
package lv.gardalix.manslattelecom.data.database.contracts.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Contracts")
data class ContractsEntity(

    @PrimaryKey(autoGenerate = false)
    val id: String,

    @ColumnInfo(name = "createdAt")
    val createdAt: Long,

    @ColumnInfo(name = "data")
    val data: String

)
