/*
 * Room row caching a data string per deviceId, with a createdAt number.
 */
package lv.gardalix.manslattelecom.data.database.networkmanagement.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NetworkDeviceInfoEntity(
    @PrimaryKey val deviceId: String,
    val createdAt: Long,
    val data: String
)
