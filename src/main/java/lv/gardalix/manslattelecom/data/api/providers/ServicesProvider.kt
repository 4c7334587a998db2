/*
 * A suspending contract for a customer's services, split payments, TV channels, MACD options and
 * network devices. Every device call takes the customer number with a deviceId string. Reboot,
 * factory reset and edit all return BaseRetrofitResponseV2.
 */
package lv.gardalix.manslattelecom.data.api.providers

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDevicesResponse
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponse
import lv.gardalix.manslattelecom.data.responses.services.SplitPaymentResponse
import lv.gardalix.manslattelecom.data.responses.services.TVChannelResponse
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel

interface ServicesProvider {

    suspend fun fetchServices(customerNr: Long): ServicesResponse

    suspend fun getDeviceNetworks(customerNr: Long, deviceId: String) : NetworkDeviceInfoResponse

    suspend fun fetchSplitPayments(customerNr: Long): SplitPaymentResponse

    /**
     * Keyed by a TV package id, with no customer number.
     */
    suspend fun fetchTVChannels(tvPackageId: String): TVChannelResponse

    /**
     * Unlike the other calls, it takes a parameter model and returns a domain model rather than a
     * response type.
     */
    suspend fun getMacdOptionsList(parameters: MacdRequestParamsModel): ServicesMacdOptionsModel

    suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2

    suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2

    /**
     * getDeviceSyncStatus and syncDevice return the same NetworkDeviceSyncResponse type, so a
     * status read and a sync request can be handled alike.
     */
    suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse

    suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse

    suspend fun getNetworkDevices(customerNr: Long): NetworkDevicesResponse

    /**
     * Identifies the device through the request model instead of separate customer and device
     * arguments.
     */
    suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2
}
