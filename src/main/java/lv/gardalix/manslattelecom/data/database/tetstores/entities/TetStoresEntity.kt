/*
 * Room row caching a stores data string under its id, with its creation time.
 */
package lv.gardalix.manslattelecom.data.database.tetstores.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TetStoresEntity(
    @PrimaryKey
    val storesEntityId: String,
    val createdAt: Long,
    val data: String
)
