/*
 * Coordinates a remote and a local NetworkManagementDataSource for network devices and their
 * networks. Reads try the local cache first unless they are forced, and fall back to the remote
 * source on any exception. A successful remote fetch is written back to the local source. Device
 * actions (sync, status, reboot, reset, edit) go only to the remote source, and enabled-state
 * saves go only to the local one. Three mutable Pair fields hold per-device flags that syncDevice
 * and clearNetworkDeviceFlags update for other callers to read.
 */
package lv.gardalix.manslattelecom.data.repositories.networkmanagement

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevicesModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.SyncLoadingType

class NetworkManagementDataRepository(
    private val remoteData: NetworkManagementDataSource,
    private val localData: NetworkManagementDataSource
) {
    /*Pair<deviceId, data changed>*/
    var networkDeviceDataChanged: Pair<String, Boolean>? = null

    /*Pair<deviceId, status>*/
    var networkDeviceStatus: Pair<String, Boolean>? = null

    /*Pair<deviceId, SyncLoadingType>*/
    var networkDeviceLoadingType: Pair<String, SyncLoadingType>? = null

    /**
     * With isForced false, a local read that throws for any reason, such as an empty cache, leads
     * to a remote fetch; failures from that fetch reach the caller.
     */
    suspend fun getNetworkDevices(customerNr: Long, isForced: Boolean): NetworkDevicesModel {
        return if (isForced) {
            fetchNetworkDevices(customerNr)
        } else {
            try {
                localData.getNetworkDevices(customerNr)
            } catch (e: Exception) {
                fetchNetworkDevices(customerNr)
            }
        }

    }

    /**
     * Works the same way as getNetworkDevices, but per device; the local lookup passes both
     * customerNr and deviceId.
     */
    suspend fun getDeviceNetworks(customerNr: Long, deviceId: String, isForced: Boolean): NetworkDeviceInfoResponse {
        return if (isForced) {
            fetchNetworks(customerNr, deviceId)
        } else {
            try {
                localData.getDeviceNetworks(customerNr, deviceId)
            } catch (e: Exception) {
                fetchNetworks(customerNr, deviceId)
            }
        }

    }


    /**
     * The changed flag is reset to false but still records deviceId instead of going null, while
     * the loading type is cleared completely.
     */
    fun clearNetworkDeviceFlags(deviceId: String) {
        networkDeviceDataChanged = Pair(deviceId, false)
        networkDeviceLoadingType = null
    }

    suspend fun syncDevice(customerNr: Long, deviceId: String, dataChanged: Boolean): NetworkDeviceSyncResponse {
        // The flag is set before the remote call, so it stays set even if syncDevice throws.
        networkDeviceDataChanged = Pair(deviceId, dataChanged)
        return remoteData.syncDevice(customerNr, deviceId)
    }

    suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse {
        return remoteData.getDeviceSyncStatus(customerNr, deviceId)
    }

    suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 {
        return remoteData.rebootDevice(customerNr, deviceId)
    }

    suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 {
        return remoteData.factoryResetDevice(customerNr, deviceId)
    }

    suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 {
        return remoteData.editDeviceData(requestModel)
    }

    /**
     * Goes only to the local source; the declared IllegalAccessException follows the interface's
     * contract for this method.
     */
    @Throws(IllegalAccessException::class)
    suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean) {
        return localData.saveEnabledState(deviceId, networkBand, isEnabled)
    }

    private suspend fun fetchNetworkDevices(customerNr: Long): NetworkDevicesModel {
        // apply returns the remote model whether or not it was cached; when data is null it is
        // returned but not stored, so the next unforced call tries the local source again.
        return remoteData.getNetworkDevices(customerNr).apply {
            if (this.data != null) {
                localData.storeNetworkDevices(customerNr, this)
            }
        }
    }

    private suspend fun fetchNetworks(customerNr: Long, deviceId: String): NetworkDeviceInfoResponse {
        return remoteData.getDeviceNetworks(customerNr, deviceId).apply {
            // Only Success responses are cached, and they are stored under deviceId alone,
            // although they were fetched with customerNr as well.
            if (this.status == ResponseStatus.Success) {
                localData.storeDeviceNetworks(deviceId, this)
            }
        }
    }

}
