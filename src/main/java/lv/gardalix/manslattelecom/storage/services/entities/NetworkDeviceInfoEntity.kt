/*
 * One network_device_info row per deviceId, holding a text payload and Long createdAt; reinserting
 * that id overwrites it.
 */
package lv.gardalix.manslattelecom.storage.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "network_device_info")
data class NetworkDeviceInfoEntity(@PrimaryKey val deviceId: String,
                                   val createdAt: Long,
                                   val data: String)
