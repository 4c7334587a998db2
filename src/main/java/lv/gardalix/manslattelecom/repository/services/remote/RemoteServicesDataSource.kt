/*
 * Serves services, TV and network device data straight from the ServiceDataProvider, covering only
 * the read and device-action side of ServicesDataSource. Most Rx reads pass straight through. The
 * services list is mapped from a raw Retrofit response into a GetAddressServicesListResponse
 * carrying a status and HTTP code, and network devices are wrapped with a UTC timestamp. Every
 * store method, getServicesListAllowStale and saveEnabledState throw IllegalAccessException, so
 * callers must send caching and stale reads to another data source.
 */
package lv.gardalix.manslattelecom.repository.services.remote

import io.reactivex.Single
import lv.gardalix.manslattelecom.model.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.model.networkmanagement.NetworkDevicesModel
import lv.gardalix.manslattelecom.network.ResponseStatus.Companion.fromResponseCode
import lv.gardalix.manslattelecom.network.ResponseStatus.ERROR
import lv.gardalix.manslattelecom.network.services.ServiceDataProvider
import lv.gardalix.manslattelecom.repository.services.ServicesDataSource
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.NetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import retrofit2.Response
import java.net.HttpURLConnection

/**
 * Manipulating services data using the API
 */
class RemoteServicesDataSource(
        private val provider: ServiceDataProvider
) : ServicesDataSource {

    /**
     * Provider errors never reach the subscriber: onErrorReturn turns them into an ERROR-status
     * response, so callers must check status rather than rely on onError.
     */
    override fun getServicesList(customerNr: Long): Single<GetAddressServicesListResponse>  =
            provider.getServicesList(customerNr)
                .map { response -> toServicesResponse(response) }
                .onErrorReturn { errorServicesResponse(it) }

    /**
     * Prints the stack trace and returns an empty response marked ERROR; statusCode is not set
     * here, unlike in toServicesResponse.
     */
    private fun errorServicesResponse(it: Throwable): GetAddressServicesListResponse {
        it.printStackTrace()
        return GetAddressServicesListResponse().apply { status = ERROR }
    }

    /**
     * The throw sits in the expression body rather than inside a Single, so it fires as soon as
     * the method is called, not on subscription.
     */
    override fun getServicesListAllowStale(customerNr: Long): Single<GetAddressServicesListResponse> =
            throw IllegalAccessException("getServicesListAllowStale called on a remote data source")

    override fun getSplitPaymentList(customerNr: Long): Single<SplitPaymentResponse> =
        provider.getSplitPaymentList(customerNr)

    override fun storeServicesData(customerNr: Long, response: GetAddressServicesListResponse) =
            throw IllegalAccessException("storeServicesData called on a remote data source")

    override fun getTvPackages(serviceNr: String) = provider.getTvPackages(serviceNr)

    override fun storeTvPackages(serviceNr: String, response: TvPackageResponse) =
            throw IllegalAccessException("storeTvPackages called on a remote data source")

    override fun getTvChannels(tvPackageId: Long): Single<TvChannelResponse> = provider.getTvChannels(tvPackageId)

    override fun storeTvChannels(tvPackageId: Long, response: TvChannelResponse) =
            throw IllegalAccessException("storeTvChannels called on a remote data source")

    override fun getNetworkDevices(customerNr: Long): Single<NetworkDevicesModel> {
        return provider.getNetworkDevices(customerNr).map {
            it.toNetworkDevicesModel()
        }
    }

    /**
     * The timestamp is taken when the provider emits, not when getNetworkDevices is called, and is
     * the ISO 8601 text of the current time in UTC.
     */
    private fun NetworkDevicesResponse.toNetworkDevicesModel() =
        NetworkDevicesModel(this, DateTime(DateTimeZone.UTC).toString())

    override fun getServiceNetworkDevices(serviceNr: String): Single<ServiceNetworkDevicesResponse> =
        provider.getServiceNetworkDevices(serviceNr)

    override fun getDeviceNetworks(customerNr: Long, deviceId: String): Single<NetworkDeviceInfoResponse> =
        provider.getDeviceNetworks(customerNr, deviceId)

    override fun storeNetworkDevices(customerNr: Long, model: NetworkDevicesModel) =
        throw IllegalAccessException("storeNetworkDevices called on a remote data source")

    override fun storeServiceNetworkDevices(
        serviceNr: String,
        response: ServiceNetworkDevicesResponse
    ) = throw IllegalAccessException("storeServiceNetworkDevices called on a remote data source")

    override fun storeDeviceNetworks(deviceId: String, response: NetworkDeviceInfoResponse) =
        throw IllegalAccessException("storeDeviceNetworks called on a remote data source")

    /**
     * Device actions are suspend calls passed straight through, so any exception from the provider
     * reaches the caller, unlike the Rx services list.
     */
    override suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse =
        provider.syncDevice(customerNr, deviceId)

    override suspend fun getDeviceSyncStatus(
        customerNr: Long,
        deviceId: String
    ): NetworkDeviceSyncResponse =
        provider.getDeviceSyncStatus(customerNr, deviceId)

    override suspend fun rebootDevice(
        customerNr: Long,
        deviceId: String
    ): BaseRetrofitResponseV2 =
        provider.rebootDevice(customerNr, deviceId)

    override suspend fun factoryResetDevice(
        customerNr: Long,
        deviceId: String
    ): BaseRetrofitResponseV2 =
        provider.factoryResetDevice(customerNr, deviceId)

    override suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 =
        provider.editDeviceData(requestModel)

    /**
     * This suspend function throws when the coroutine runs the call.
     */
    override suspend fun saveEnabledState(deviceId: String, networkBand: String, isEnabled: Boolean) {
        throw IllegalAccessException("saveEnabledState called on a remote data source")
    }

    /**
     * Maps a raw response so that statusCode always equals the HTTP code. A 204 gives an empty
     * response with status from the code. Any other 2xx uses the parsed body, or an empty ERROR
     * response if the body is null. A non-2xx gives an empty response whose status is
     * fromResponseCode of that code, e.g. fromResponseCode(404).
     */
    private fun toServicesResponse(it: Response<*>): GetAddressServicesListResponse =
        if (it.isSuccessful) {
            if (it.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                //204 response hasn't body and deserialization gives null for no content usages
                GetAddressServicesListResponse().apply {
                    status = fromResponseCode(it.code())
                    statusCode = it.code()
                }
            } else {
                (it.body() as GetAddressServicesListResponse?)?.apply {
                    status = fromResponseCode(it.code())
                    statusCode = it.code()
                } ?: GetAddressServicesListResponse().apply {
                    // A successful code with a null body is still reported as ERROR, while
                    // statusCode keeps the 2xx value.
                    status = ERROR
                    statusCode = it.code()
                }
            }
        } else {
            GetAddressServicesListResponse().apply {
                status = fromResponseCode(it.code())
                statusCode = it.code()
            }
        }

}
