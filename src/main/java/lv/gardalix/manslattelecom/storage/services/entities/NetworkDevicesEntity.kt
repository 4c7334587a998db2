/*
 * One network_devices row per Long customerNr, holding a text payload and its Long createdAt time.
 */
package lv.gardalix.manslattelecom.storage.services.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "network_devices")
data class NetworkDevicesEntity(@PrimaryKey val customerNr: Long,
                                val createdAt: Long,
                                val data: String)
