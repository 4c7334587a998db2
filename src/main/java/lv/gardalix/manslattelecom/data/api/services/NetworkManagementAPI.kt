/*
 * Declares suspend Retrofit calls that read, edit, reboot, reset and sync a customer's network
 * devices, each keyed by customer number and most also by a device id. Every call returns a
 * Response, so HTTP errors come back as data while network failures throw. Reads always bypass the
 * server cache. A sync is started with a POST and its state is read with a GET, and both use one
 * response type.
 */
package lv.gardalix.manslattelecom.data.api.services

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDevicesResponse

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * All API functions for network management services
 */
interface NetworkManagementAPI {

    /**
     * The device-level calls that follow take a deviceId in addition to this customer number.
     */
    @GET("soa/device/v1/devices/{customerNr}")
    @Headers("Redis-Cache: no-cache")
    suspend fun getNetworkDevices(
        @Path("customerNr") customerNr: Long,
        @Header("Authorization") accessToken: String
    ): Response<NetworkDevicesResponse>

    @GET("ump/device/v1/device/{customerNr}/{deviceId}")
    @Headers("Redis-Cache: no-cache")
    suspend fun getDeviceNetworks(
        @Path("customerNr") customerNr: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<NetworkDeviceInfoResponse>

    @GET("ump/device/v1/device/{customerNr}/{deviceId}/sync")
    @Headers("Redis-Cache: no-cache")
    suspend fun getDeviceSyncStatus(
        @Path("customerNr") customerNr: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<NetworkDeviceSyncResponse>

    /**
     * Edits one setting as a key-value pair; a null value is left out of the form rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("ump/device/v1/device/{customerNr}/{deviceId}")
    suspend fun editDeviceData(
        @Path("customerNr") customerNr: Long,
        @Path("deviceId") deviceId: String,
        @Field("key") key: String,
        @Field("value") value: String?,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>

    /**
     * No body or form parameters: the action is chosen only by the path suffix, factory here and
     * reboot below.
     */
    @POST("ump/device/v1/device/{customerNr}/{deviceId}/factory")
    suspend fun factoryResetDevice(
        @Path("customerNr") customerNr: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>

    @POST("ump/device/v1/device/{customerNr}/{deviceId}/reboot")
    suspend fun rebootDevice(
        @Path("customerNr") customerNr: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>

    /**
     * Starts a sync; its progress is read through getDeviceSyncStatus, which returns the same
     * response type.
     */
    @POST("ump/device/v1/device/{customerNr}/{deviceId}/sync")
    suspend fun syncDevice(
        @Path("customerNr") customerNr: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<NetworkDeviceSyncResponse>
}
