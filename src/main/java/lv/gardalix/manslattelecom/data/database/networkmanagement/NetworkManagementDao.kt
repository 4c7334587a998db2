/*
 * Room data-access interface over two network-management tables: device lists keyed by customerNr
 * and per-device network info keyed by deviceId. Lookups suspend and yield null when no row
 * matches, and inserts replace any row that shares the key.
 */
package lv.gardalix.manslattelecom.data.database.networkmanagement

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDeviceInfoEntity
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDevicesEntity

@Dao
interface NetworkManagementDao {
    //Network devices
    @Query("SELECT * FROM NetworkDevicesEntity WHERE customerNr = :customerNr")
    suspend fun getNetworkDevices(customerNr: Long): NetworkDevicesEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNetworkDevices(networkDevices: NetworkDevicesEntity)

    @Delete
    fun deleteNetworkDevices(networkDevices: NetworkDevicesEntity)

    //Device networks
    @Query("SELECT * FROM NetworkDeviceInfoEntity WHERE deviceId = :deviceId")
    suspend fun getDeviceNetworks(deviceId: String): NetworkDeviceInfoEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDeviceNetworks(deviceNetworks: NetworkDeviceInfoEntity)

    @Delete
    fun deleteDeviceNetworks(deviceNetworks: NetworkDeviceInfoEntity)
}
