/*
 * Serves network-device reads and device commands by passing each call straight to
 * ServicesProvider, mapping only the device list into a domain model. The persistence operations
 * of NetworkManagementDataSource throw IllegalAccessException instead of storing anything, so
 * callers must send writes to another implementation of the interface.
 */
package lv.gardalix.manslattelecom.data.repositories.networkmanagement.remote

import lv.gardalix.manslattelecom.data.api.providers.ServicesProvider
import lv.gardalix.manslattelecom.data.mappers.networkmanagement.toNetworkDevicesModel
import lv.gardalix.manslattelecom.data.repositories.networkmanagement.NetworkManagementDataSource
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.NetworkDevicesModel

/**
 * Holds no state of its own; every result comes from the injected provider on each call, so
 * nothing is cached between calls.
 */
class NetworkManagementRemoteDataSource(
    private val provider: ServicesProvider,
) : NetworkManagementDataSource {

    /**
     * Only this read converts the provider result, via toNetworkDevicesModel; every other read and
     * command hands back the provider response unchanged.
     */
    override suspend fun getNetworkDevices(customerNr: Long): NetworkDevicesModel =
        provider.getNetworkDevices(customerNr).toNetworkDevicesModel()

    override suspend fun getDeviceNetworks(customerNr: Long, deviceId: String): NetworkDeviceInfoResponse =
        provider.getDeviceNetworks(customerNr, deviceId)

    /**
     * Throws on every call because this source cannot persist; both store methods and
     * saveEnabledState must be invoked on a different implementation.
     */
    override fun storeNetworkDevices(customerNr: Long, model: NetworkDevicesModel) {
        throw IllegalAccessException("storeNetworkDevices called on a remote data source")
    }

    override fun storeDeviceNetworks(deviceId: String, response: NetworkDeviceInfoResponse) {
        throw IllegalAccessException("storeDeviceNetworks called on a remote data source")
    }

    /**
     * Starts a sync on the device; getDeviceSyncStatus below returns the same response type, so
     * its progress can be read with the same customer number and device id.
     */
    override suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse =
        provider.syncDevice(customerNr, deviceId)

    override suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse =
        provider.getDeviceSyncStatus(customerNr, deviceId)

    override suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 =
        provider.rebootDevice(customerNr, deviceId)

    override suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 =
        provider.factoryResetDevice(customerNr, deviceId)

    override suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 =
        provider.editDeviceData(requestModel)

    /**
     * Rejected the same way as the store methods, so a band's enabled state is never saved through
     * this class.
     */
    override suspend fun saveEnabledState(
        deviceId: String,
        networkBand: String,
        isEnabled: Boolean
    ) {
        throw IllegalAccessException("saveEnabledState called on a remote data source")
    }
}
