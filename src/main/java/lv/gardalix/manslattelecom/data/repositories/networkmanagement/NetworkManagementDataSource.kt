/*
 * Defines the contract that both the remote and the local data sources give the repository. Reads
 * and device actions suspend, while the two store methods are plain calls that the repository
 * makes after a remote fetch succeeds. An implementation may not support every method.
 */
package lv.gardalix.manslattelecom.data.repositories.networkmanagement

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevicesModel

interface NetworkManagementDataSource {
    suspend fun getNetworkDevices(customerNr: Long): NetworkDevicesModel
    suspend fun getDeviceNetworks(customerNr: Long, deviceId: String): NetworkDeviceInfoResponse
    suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse
    suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse
    suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2
    suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2
    suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2
    /**
     * Implementations may throw IllegalAccessException when they do not support saving state;
     * callers of the repository see it propagate.
     */
    @Throws(IllegalAccessException::class)
    suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean)

    /**
     * Not suspending, so this runs on whatever coroutine context the repository's fetch helper is
     * in.
     */
    fun storeNetworkDevices(customerNr: Long, model: NetworkDevicesModel)
    /**
     * Keyed by deviceId only, unlike storeNetworkDevices, which takes customerNr.
     */
    fun storeDeviceNetworks(deviceId: String, response: NetworkDeviceInfoResponse)
}
