/*
 * Room row caching a data string per customerNr, with a createdAt number.
 */
package lv.gardalix.manslattelecom.data.database.networkmanagement.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NetworkDevicesEntity(
    @PrimaryKey val customerNr: Long,
    val createdAt: Long,
    val data: String
)
