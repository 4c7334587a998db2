/*
 * Declares Retrofit calls for electricity objects and consumption, address services, meter
 * readings, payment gateways, payment URLs and customer credit, and every one takes its
 * Authorization header value from the caller. Calls return Observable, Single or Completable, and
 * all but the meter-reading call wrap the body in Response, so callers check the HTTP status
 * themselves. Paths beginning with "/" resolve from the host root, while the others are appended
 * to the base URL's path.
 */
package lv.gardalix.manslattelecom.web

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlResponse
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface LegacyTetWebService {

    /**
     * Same endpoint as getElectricityAddresses, but the Redis-Cache header is set to no-cache for
     * this variant.
     */
    @GET("/api/users/v1/electric/objects/{customerNr}")
    @Headers("Redis-Cache: no-cache")
    fun getElectricityAddressesNoCache(@Path("customerNr") customerNumber: String,
                                       @Header("Authorization") authorization: String
    ): Observable<Response<ElectricityAddressResponse>>

    @GET("/api/users/v1/electric/objects/{customerNr}")
    fun getElectricityAddresses(@Path("customerNr") customerNumber: String,
                                @Header("Authorization") authorization: String
    ): Observable<Response<ElectricityAddressResponse>>

    @GET("api/users/v1/user/services/{customerNr}/{language}")
    @JvmSuppressWildcards
    fun getServicesList(@Path("customerNr") customerNumber: Long,
                        @Path("language") language: String,
                        @Header("Authorization") authorization: String
    ): Single<Response<GetAddressServicesListResponse>>

    /**
     * Despite its get name this is a form POST; object_eic, date and period are sent as strings
     * exactly as the caller formats them.
     */
    @POST("api/users/v1/electricity/consumption/{customerNr}")
    @FormUrlEncoded
    @JvmSuppressWildcards
    fun getConsumptionData(@Path("customerNr") customerNumber: String,
                           @Header("Authorization") authorization: String,
                           @Field("object_eic") address: String,
                           @Field("date") date: String,
                           @Field("period") period: String
    ): Observable<Response<ElectricityConsumptionResponse>>

    /**
     * Returns Completable, so only success or an error reaches the caller and any body is dropped;
     * the Boolean flags are sent as the text "true" or "false".
     */
    @POST("api/users/v1/electric/counters/readings")
    @FormUrlEncoded
    fun postMeterReading(
        @Field("customerNo") customerNr: Long,
        @Field("counterId") counterId: Long,
        @Field("counterReadingValue") newMeterReading: Long,
        @Field("rollover") rollover: Boolean,
        @Field("overrideValidity") overrideValidity: Boolean,
        @Field("isPGP") isPGP: Boolean,
        @Header("Authorization") authorization: String
    ): Completable

    @GET("api/payments/v1/gateway/list/{language}")
    @JvmSuppressWildcards
    fun getPaymentMethodList(@Path("language") language: String,
                             @Header("Authorization") authorization: String
    ): Observable<Response<PaymentMethodsResponse>>

    @POST("api/payments/v1/payment")
    @FormUrlEncoded
    @JvmSuppressWildcards
    fun getPaymentUrl(@Field("language") language: String,
                      @FieldMap hashFields: HashMap<String, String>,
                      @Header("Authorization") authorization: String
    ): Single<Response<PaymentUrlResponse>>

    /**
     * Leading slash makes this path start at the host root rather than under the base URL's path.
     */
    @GET("/api/users/v1/customer/{customerNr}/credit")
    fun getSplitPaymentList(@Path("customerNr") customerNumber: Long,
                            @Header("Authorization") authorization: String
    ): Single<Response<SplitPaymentResponse>>
}
