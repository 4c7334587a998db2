/*
 * Room access to six tables that each hold a text payload under a single primary key: services,
 * network device info, per-service network devices, per-customer network devices, TV packages and
 * TV channels. Every table gets the same three calls: an insert that replaces any row with the
 * same key, a delete that matches by key, and a Single query on that key.
 */
package lv.gardalix.manslattelecom.storage.services

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Single
import lv.gardalix.manslattelecom.storage.services.entities.NetworkDeviceInfoEntity
import lv.gardalix.manslattelecom.storage.services.entities.NetworkDevicesEntity
import lv.gardalix.manslattelecom.storage.services.entities.ServiceNetworkDevicesEntity
import lv.gardalix.manslattelecom.storage.services.entities.ServicesEntity
import lv.gardalix.manslattelecom.storage.services.entities.TvChannelEntity
import lv.gardalix.manslattelecom.storage.services.entities.TvPackageEntity

@Dao
interface ServicesDao {

    /**
     * With REPLACE, writing a ServicesEntity whose customerId already exists swaps out the old
     * row, so storing fresh data never adds a duplicate.
     */
    @Insert(onConflict = REPLACE)
    fun insertService(service: ServicesEntity)

    /**
     * Insert and delete run synchronously on the caller's thread, and Room rejects them on the
     * main thread unless the database allows it.
     */
    @Delete
    fun deleteService(service: ServicesEntity)

    /**
     * Filters on the primary key, so it matches at most one row; an empty result fails the Single
     * with EmptyResultSetException.
     */
    @Query("SELECT * FROM services WHERE customerId = :customerId")
    fun getServiceResponse(customerId: Long): Single<ServicesEntity>

    @Insert(onConflict = REPLACE)
    fun insertDeviceNetworks(deviceNetworks: NetworkDeviceInfoEntity)

    @Delete
    fun deleteDeviceNetworks(deviceNetworks: NetworkDeviceInfoEntity)

    /**
     * Keyed by a String deviceId, while the services and network_devices lookups take Long
     * customer keys.
     */
    @Query("SELECT * FROM network_device_info WHERE deviceId = :deviceId")
    fun getDeviceNetworks(deviceId: String): Single<NetworkDeviceInfoEntity>


    @Insert(onConflict = REPLACE)
    fun insertServiceNetworkDevices(serviceNetworkDevices: ServiceNetworkDevicesEntity)

    @Delete
    fun deleteServiceNetworkDevices(serviceNetworkDevices: ServiceNetworkDevicesEntity)

    /**
     * Both service_network_devices and tv_packages are keyed by serviceNr, but each is a separate
     * table with its own row.
     */
    @Query("SELECT * FROM service_network_devices WHERE serviceNr = :serviceNr")
    fun getServiceNetworkDevices(serviceNr: String): Single<ServiceNetworkDevicesEntity>

    @Insert(onConflict = REPLACE)
    fun insertNetworkDevices(networkDevices: NetworkDevicesEntity)

    @Delete
    fun deleteNetworkDevices(networkDevices: NetworkDevicesEntity)

    @Query("SELECT * FROM network_devices WHERE customerNr = :customerNr")
    fun getNetworkDevices(customerNr: Long): Single<NetworkDevicesEntity>

    @Insert(onConflict = REPLACE)
    fun insertTvPackages(tvPackages: TvPackageEntity)

    @Delete
    fun deleteTvPackages(tvPackages: TvPackageEntity)

    @Query("SELECT * FROM tv_packages WHERE serviceNr = :serviceNr")
    fun getTvPackages(serviceNr: String): Single<TvPackageEntity>

    @Insert(onConflict = REPLACE)
    fun insertTvChannels(tvChannels: TvChannelEntity)

    @Delete
    fun deleteTvChannels(tvChannels: TvChannelEntity)

    /**
     * tv_channels holds one row per package id, so inserting channels for the same package again
     * overwrites the earlier row.
     */
    @Query("SELECT * FROM tv_channels WHERE tvPackageId = :tvPackageId")
    fun getTvChannels(tvPackageId: Long): Single<TvChannelEntity>
}
