/*
 * Declares how the app fetches and changes a customer's network devices, TV packages and service
 * lists. Lookups return RxJava Singles that emit one response or an error. Device actions (edit,
 * factory reset, reboot, sync, sync status) are suspend functions that return the parsed body
 * directly, so those need a coroutine while the rest need an Rx subscription. Calls are keyed by a
 * Long customer number, a String service number or device id, or a Long TV package id.
 */
package lv.gardalix.manslattelecom.network.services

import io.reactivex.Single
import lv.gardalix.manslattelecom.model.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.NetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse
import retrofit2.Response

interface ServiceDataProvider {

    fun getNetworkDevices(customerNr: Long): Single<NetworkDevicesResponse>

    fun getServiceNetworkDevices(serviceNr: String): Single<ServiceNetworkDevicesResponse>

    fun getSplitPaymentList(customerNr:Long): Single<SplitPaymentResponse>

    suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2

    suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2

    suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2

    suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse

    suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse

    fun getDeviceNetworks(customerNr: Long, deviceId: String): Single<NetworkDeviceInfoResponse>

    /**
     * Unlike the other Singles, this wraps the body in a Retrofit Response, so callers can read
     * the HTTP status and must check success themselves.
     */
    fun getServicesList(customerNr: Long): Single<Response<GetAddressServicesListResponse>>

    fun getTvPackages(serviceNr: String): Single<TvPackageResponse>

    fun getTvChannels(tvPackageId: Long): Single<TvChannelResponse>
}
