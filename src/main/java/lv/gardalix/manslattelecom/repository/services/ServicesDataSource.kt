/*
 * Declares the operations shared by the services data sources. Rx Single getters return service
 * lists, TV packages and channels, and network device data, keyed by customer number, service
 * number, TV package id or device id. Store methods take the same key plus a response to persist
 * it, and suspend functions cover device actions. Methods marked
 * @Throws(IllegalAccessException::class) may be left unsupported by an implementation, which then
 * throws that checked exception, and the annotation declares it to Java callers.
 */
package lv.gardalix.manslattelecom.repository.services

import io.reactivex.Single

import lv.gardalix.manslattelecom.model.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.model.networkmanagement.NetworkDevicesModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse

interface ServicesDataSource {
    fun getServicesList(customerNr: Long): Single<GetAddressServicesListResponse>
    /**
     * Same result type as getServicesList; in LocalServicesDataSource it returns the stored row
     * whatever its age and never deletes it.
     */
    @Throws(IllegalAccessException::class)
    fun getServicesListAllowStale(customerNr: Long): Single<GetAddressServicesListResponse>
    @Throws(IllegalAccessException::class)
    fun getSplitPaymentList(customerNr: Long): Single<SplitPaymentResponse>
    @Throws(IllegalAccessException::class)
    fun storeServicesData(customerNr: Long, response: GetAddressServicesListResponse)

    /* tv packages */
    fun getTvPackages(serviceNr: String): Single<TvPackageResponse>
    @Throws(IllegalAccessException::class)
    fun storeTvPackages(serviceNr: String, response: TvPackageResponse)

    /* tv channels */
    fun getTvChannels(tvPackageId: Long): Single<TvChannelResponse>
    @Throws(IllegalAccessException::class)
    fun storeTvChannels(tvPackageId: Long, response: TvChannelResponse)

    /* network devices */
    fun getNetworkDevices(customerNr: Long): Single<NetworkDevicesModel>
    fun getServiceNetworkDevices(serviceNr: String): Single<ServiceNetworkDevicesResponse>
    /**
     * Takes a customer number, but the matching storeDeviceNetworks is keyed by deviceId alone,
     * and the local implementation ignores customerNr.
     */
    fun getDeviceNetworks(customerNr: Long, deviceId: String): Single<NetworkDeviceInfoResponse>
    @Throws(IllegalAccessException::class)
    fun storeNetworkDevices(customerNr: Long, model: NetworkDevicesModel)
    @Throws(IllegalAccessException::class)
    fun storeServiceNetworkDevices(serviceNr: String, response: ServiceNetworkDevicesResponse)
    @Throws(IllegalAccessException::class)
    fun storeDeviceNetworks(deviceId: String, response: NetworkDeviceInfoResponse)

    /**
     * These return plain values rather than Singles, so they must be called from a coroutine, and
     * failures arrive as thrown exceptions.
     */
    suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse
    suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse
    suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2
    suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2
    suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2
    @Throws(IllegalAccessException::class)
    suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean)
}
