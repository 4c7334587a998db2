/*
 * Declares Retrofit calls that list a customer's or a service's network devices, read one device's
 * networks and sync state, and send sync, reboot, factory-reset and edit commands. The three
 * lookups return Single, while sync status and the four commands are suspend functions that must
 * be called from a coroutine. The four read calls send Redis-Cache: no-cache, and every call takes
 * the access token as its Authorization header.
 */
package lv.gardalix.manslattelecom.web

import io.reactivex.Single
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.NetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface NetworkMgmtApiService {

    /**
     * customerNr is a Long here while serviceNr below is a String; both are written into the path
     * through toString.
     */
    @GET("soa/device/v1/devices/{customerNr}")
    @Headers("Redis-Cache: no-cache")
    fun getNetworkDevices(
        @Path("customerNr") customerNumber: Long,
        @Header("Authorization") accessToken: String
    ): Single<Response<NetworkDevicesResponse>>

    @GET("ump/device/v1/device/{customerNr}/{deviceId}")
    @Headers("Redis-Cache: no-cache")
    fun getDeviceNetworks(
        @Path("customerNr") customerNumber: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Single<Response<NetworkDeviceInfoResponse>>

    @GET("soa/device/v1/service/{serviceNr}/devices")
    @Headers("Redis-Cache: no-cache")
    fun getServiceNetworkDevices(
        @Path("serviceNr") serviceNumber: String,
        @Header("Authorization") accessToken: String
    ): Single<Response<ServiceNetworkDevicesResponse>>

    /**
     * GET and POST share this path: the GET reads the sync state and syncDevice's POST starts a
     * sync, and both return NetworkDeviceSyncResponse.
     */
    @GET("ump/device/v1/device/{customerNr}/{deviceId}/sync")
    @Headers("Redis-Cache: no-cache")
    suspend fun getDeviceSyncStatus(
        @Path("customerNr") customerNumber: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<NetworkDeviceSyncResponse>

    @POST("ump/device/v1/device/{customerNr}/{deviceId}/sync")
    suspend fun syncDevice(
        @Path("customerNr") customerNumber: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<NetworkDeviceSyncResponse>

    @POST("ump/device/v1/device/{customerNr}/{deviceId}/reboot")
    suspend fun rebootDevice(
        @Path("customerNr") customerNumber: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>

    /**
     * Reboot and factory reset send no fields; only the path and header identify the device, and
     * the result is the generic BaseRetrofitResponseV2.
     */
    @POST("ump/device/v1/device/{customerNr}/{deviceId}/factory")
    suspend fun factoryResetDevice(
        @Path("customerNr") customerNumber: Long,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>

    /**
     * Edits one property per call as a key and value form pair, so changing several properties
     * needs several calls.
     */
    @POST("ump/device/v1/device/{customerNr}/{deviceId}")
    @FormUrlEncoded
    suspend fun editDeviceData(
        @Path("customerNr") customerNumber: Long,
        @Path("deviceId") deviceId: String,
        @Field("key") key: String,
        @Field("value") value: String,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>
}
