/*
 * Caches network device lists and per-device network info as Gson JSON rows through the DAO,
 * stamping each row with getNow(). The two getters return a row only while it is younger than
 * TimeToLive. A missing row throws IllegalStateException, and so does a stale row, which is
 * deleted first, so a caller can treat either exception as a cache miss. The action methods (sync,
 * status, reboot, reset, edit) only throw IllegalAccessException. saveEnabledState reads the
 * cached device info, changes radioEnabled on the matching bands and writes the result back.
 */
package lv.gardalix.manslattelecom.data.repositories.networkmanagement.local

import com.google.gson.Gson
import lv.gardalix.manslattelecom.data.database.networkmanagement.NetworkManagementDao
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDeviceInfoEntity
import lv.gardalix.manslattelecom.data.database.networkmanagement.entities.NetworkDevicesEntity
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.data.utils.getNow
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevicesModel

class NetworkManagementLocalDataSource(
    private val networkManagementDao: NetworkManagementDao
) : NetworkManagementDataSource {
    private val gson: Gson by lazy { Gson() }

    companion object {
        /**
         * Compared against differences of getNow() values, so it is in the same units as getNow().
         */
        private const val TimeToLive = 86400
    }

    override suspend fun getNetworkDevices(customerNr: Long): NetworkDevicesModel {
        val entity = networkManagementDao.getNetworkDevices(customerNr) ?: throw IllegalStateException("No cached NetworkDevicesEntity")

        // The age must be strictly below the limit: a row created at 1000 is served at 87399 (age
        // 86399), but at 87400 (age 86400) it is deleted and the call throws.
        if (getNow() - entity.createdAt < TimeToLive) {
            return gson.fromJson(entity.data, NetworkDevicesModel::class.java)
        } else {
            // Deleting the stale row before throwing means the next read reports a missing row
            // rather than rechecking the same expired one.
            networkManagementDao.deleteNetworkDevices(entity)
            throw IllegalStateException("Cached NetworkDevicesEntity is stale")
        }
    }

    override suspend fun getDeviceNetworks(customerNr: Long, deviceId: String): NetworkDeviceInfoResponse {
        // The lookup is keyed only by deviceId, and customerNr is ignored.
        val entity = networkManagementDao.getDeviceNetworks(deviceId) ?: throw IllegalStateException("No cached NetworkDeviceInfoEntity")

        if (getNow() - entity.createdAt < TimeToLive) {
            return gson.fromJson(entity.data, NetworkDeviceInfoResponse::class.java)
        } else {
            networkManagementDao.deleteDeviceNetworks(entity)
            throw IllegalStateException("Cached NetworkDeviceInfoEntity is stale")
        }
    }

    override fun storeNetworkDevices(customerNr: Long, model: NetworkDevicesModel) {
        val offersName = gson.toJson(model)
        // Each store stamps getNow(), so the age check in the getters counts from this write.
        val entity = NetworkDevicesEntity(customerNr, getNow(), offersName)
        networkManagementDao.insertNetworkDevices(entity)
    }

    override fun storeDeviceNetworks(deviceId: String, response: NetworkDeviceInfoResponse) {
        val networkDeviceInfoName = gson.toJson(response)
        val entity = NetworkDeviceInfoEntity(deviceId, getNow(), networkDeviceInfoName)
        networkManagementDao.insertDeviceNetworks(entity)
    }

    override suspend fun syncDevice(
        customerNr: Long,
        deviceId: String
    ): NetworkDeviceSyncResponse {
        // These actions have no cached equivalent, and calling them here always fails.
        throw IllegalAccessException("syncDevice called on a local data source")
    }

    override suspend fun getDeviceSyncStatus(
        customerNr: Long,
        deviceId: String
    ): NetworkDeviceSyncResponse {
        throw IllegalAccessException("getDeviceSyncStatus called on a local data source")
    }

    override suspend fun rebootDevice(
        customerNr: Long,
        deviceId: String
    ): BaseRetrofitResponseV2 {
        throw IllegalAccessException("rebootDevice called on a local data source")
    }

    override suspend fun factoryResetDevice(
        customerNr: Long,
        deviceId: String
    ): BaseRetrofitResponseV2 {
        throw IllegalAccessException("factoryResetDevice called on a local data source")
    }

    override suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 {
        throw IllegalAccessException("editDeviceData called on a local data source")
    }

    override suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean) {
        // customerNr is unused by getDeviceNetworks, hence 0. A missing or stale cache throws
        // here, so nothing is written.
        val networkDeviceInfoResponse = getDeviceNetworks(0, deviceId)
        // If the cached response has null data, nothing is stored.
        networkDeviceInfoResponse.data?.let { data ->
            val updatedNetworks = data.networks.map { networkInfo ->
                // "combined" applies the state to every band
                if (networkInfo.band != networkBand && networkBand != "combined") {
                    // Entries for other bands are kept unchanged unless the band is "combined".
                    return@map networkInfo
                }
                networkInfo.copy(radioEnabled = isEnabled)
            }
            // Writing back through storeDeviceNetworks gives the row a new createdAt, so the
            // edited data gets a full TimeToLive from now.
            storeDeviceNetworks(deviceId, networkDeviceInfoResponse.copy(data = data.copy(networks = updatedNetworks)))
        }
    }
}
