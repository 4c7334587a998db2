/*
 * Room row for tet_stores, holding a text payload in data under a string primary key, with a
 * creation time stored as a Long.
 */
package lv.gardalix.manslattelecom.storage.stores

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tet_stores")
data class TetStoresEntity(
    @PrimaryKey @ColumnInfo(name = "key") val storesEntityId: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "data") val data: String
)
