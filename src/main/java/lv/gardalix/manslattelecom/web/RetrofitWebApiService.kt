/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, so each method becomes one
 * request built from its annotations. Path values fill the braces in the relative URL, and form
 * fields or multipart parts make up the body. The caller passes the Authorization header on every
 * call except the guest offer list and the translation lookup. The return type decides how
 * failures arrive: a Completable or a bare body type errors on a non-2xx status, while a Response
 * wrapper is emitted for any status and must be checked by the subscriber. Several methods share
 * one URL and differ only in the field or header they send.
 */
package lv.gardalix.manslattelecom.web

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.network.translate.TranslateResponse
import lv.gardalix.manslattelecom.network.user.model.UserResponse
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.CreditLimitResponse
import lv.gardalix.manslattelecom.web.response.GetSpecialOfferListResponse
import lv.gardalix.manslattelecom.web.response.GetUserResponse
import lv.gardalix.manslattelecom.web.response.NotificationResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * Retrofit builds the implementation from these declarations, and each RxJava type it returns is
 * cold: the request runs only on subscription, and again on each new subscription.
 */
interface RetrofitWebApiService {

    /**
     * Each permissions entry becomes its own form field beside customerNo, id and source, with
     * Boolean values sent as true or false; Retrofit rejects a null map or a null value inside it,
     * so callers must pass a filled map.
     */
    @PATCH("mtet/contact/v1/update/none")
    @FormUrlEncoded
    fun updatePermissions(@Field("customerNo") contractNr: Long,
                          @Field("id") userId: String,
                          @Field("source") source: String,
                          @FieldMap permissions: HashMap<String, Boolean?>?,
                          @Header("Authorization") token: String): Completable

    /**
     * The Response wrapper delivers error statuses through onSuccess instead of onError, so
     * callers must check isSuccessful before reading a body that may be null.
     */
    @GET("mtet/contact/v1/none")
    fun getPermissions(@Header("Authorization") token: String): Single<Response<PermissionResponse>>

    /**
     * Emits the parsed body directly, so a non-2xx status ends the Single with an HttpException
     * rather than a value.
     */
    @GET("mtet/user/v1/user")
    fun getUser(@Header("Authorization") token: String): Single<GetUserResponse>

    /**
     * Shares its PATCH URL with changeUserActiveCustomerNr; as a form request only the username
     * field is sent in the body.
     */
    @PATCH("mtet/user/v1/patch")
    @FormUrlEncoded
    fun changeUserNickname(@Field("username") userName: String, @Header("Authorization") token: String): Observable<Response<UserResponse>>

    /**
     * Same URL as changeUserNickname, but the body carries only activeClientNo, with the Int
     * written as decimal text.
     */
    @PATCH("mtet/user/v1/patch")
    @FormUrlEncoded
    fun changeUserActiveCustomerNr(@Field("activeClientNo") activeCustomerNr: Int, @Header("Authorization") token: String): Completable

    /**
     * serviceNr is URL-encoded into one path segment, so a slash in it is sent as %2F instead of
     * starting a new segment.
     */
    @GET("mtet/tvpackages/v1/tvpackages/{serviceNr}")
    fun getTvPackages(@Path("serviceNr")
                      serviceNr: String,
                      @Header("Authorization") token: String): Single<Response<TvPackageResponse>>

    /**
     * The trailing 1 is a fixed part of the URL, not a parameter, so only tvPackageId varies
     * between calls.
     */
    @GET("mtet/tvpackages/v1/tvchannels/{tvPackageId}/1")
    fun getTvChannels(@Path("tvPackageId")
                      tvPackageId: String,
                      @Header("Authorization") token: String): Single<Response<TvChannelResponse>>

    /**
     * Connection: close asks the server to end the connection after this response instead of
     * leaving it open for OkHttp to reuse.
     */
    @GET("soa/campaigns/v1/user/get/{campaignType}/{customerNr}")
    @Headers("Connection: close")
    fun getSpecialOfferList(@Path("campaignType")
                            campaignType: Int,
                            @Path("customerNr")
                            customerNo: Long,
                            @Header("Authorization") token: String): Single<Response<GetSpecialOfferListResponse>>

    /**
     * Guest variant without an Authorization header, so it can be called before any session token
     * exists.
     */
    @GET("soa/campaignsanonymous/v1/user/get/{campaignType}")
    @Headers("Connection: close")
    fun getGuestSpecialOfferList(@Path("campaignType")
                                 campaignType: Int): Single<Response<GetSpecialOfferListResponse>>


    /**
     * The four notification toggles share one PATCH URL and each sends a single flag field; the
     * value is a String, so the caller chooses its textual form.
     */
    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeContentNotification(@Field("tvContentNotfFlag") stringBoolean: String, @Header("Authorization") token: String): Completable

    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeSystemNotification(@Field("networkNotfFlag") stringBoolean: String, @Header("Authorization") token: String): Completable

    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeLoyaltyNotification(@Field("mktgNotfFlag") stringBoolean: String, @Header("Authorization") token: String): Completable

    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeBillNotification(@Field("billNotfFlag") stringBoolean: String, @Header("Authorization") token: String): Completable

    @GET("mtet/notification/v1/notification")
    fun getNotificationSettings(@Header("Authorization") token: String): Single<Response<NotificationResponse>>

    /**
     * Registers a push token: the token field is the device token, while authorizationToken fills
     * the session header; deleteNotificationToken takes the same pair.
     */
    @POST("mtet/notification/v1/token")
    @FormUrlEncoded
    fun postNotificationToken(@Field("token") token: String,
                              @Field("mobApplicationId") mobApplicationId: String,
                              @Header("Authorization") authorizationToken: String): Completable

    /**
     * Both values go into path segments and are percent-encoded, so a slash or question mark in
     * either one does not split the path.
     */
    @DELETE("mtet/notification/v1/token/{mobApplicationId}/{token}")
    fun deleteNotificationToken(@Path("mobApplicationId") mobApplicationId: String,
                                @Path("token") token: String,
                                @Header("Authorization") authorizationToken: String): Completable

    /**
     * date is inserted as given, so the caller must format it the way the server expects.
     */
    @GET("mtet/fsm/v1/get/{orderNumber}/available_timetable/{date}")
    fun getTimeTable(@Path("orderNumber")
                     orderNumber: String,
                     @Path("date")
                     date: String,
                     @Header("Authorization") token: String): Single<Response<TimeTableResponse>>

    /**
     * Retrofit leaves out a form field whose value is null, so a null contactPhoneNumber or notes
     * drops that key from the body instead of sending it empty.
     */
    @PATCH("mtet/fsm/v1/service-installation/schedule/{customerNo}")
    @FormUrlEncoded
    fun patchServiceInstallation(@Path("customerNo") customerNo: String,
                                 @Field("orderNumber") orderNumber: String,
                                 @Field("lowestLvlId") id: String,
                                 @Field("start") start: String,
                                 @Field("finish") finish: String,
                                 @Field("contactPhoneNumber") phoneNumber: String?,
                                 @Field("notes") notes: String?,
                                 @Header("Authorization") token: String): Single<Response<BaseRetrofitResponseV2>>

    @POST("api/aia/v1/activity/create/user")
    @FormUrlEncoded
    fun postOfferOrder(@Field("customerNo") customerNo: Long,
                       @Field("comment") comment: String,
                       @Header("Authorization") token: String): Completable

    @GET("mtet/contract/v1/download/{contractId}/{customerNr}")
    fun getContract(@Path("contractId") contractId: String,
                    @Path("customerNr") contractNr: Long, @Header("Authorization") token: String): Single<Response<ContractResponse>>

    @GET("mtet/contract/v1/list/{customerNr}")
    fun getContractList(@Path("customerNr") contractNr: Long, @Header("Authorization") token: String): Single<Response<ContractsListResponse>>

    /**
     * Returns the parsed Contract body, so a rejected approval arrives as an HttpException in
     * onError, not as a Response to inspect.
     */
    @PATCH("mtet/contract/v1/approve")
    @FormUrlEncoded
    fun approveContract(@Field("contractId") contractId: String, @Field("customerNo") contractNr: Long,
                        @Header("Authorization") token: String): Single<Contract>

    /**
     * No Authorization header is sent; endPath fills a single encoded segment, so a value with a
     * slash becomes %2F, not a nested path.
     */
    @GET("mtet/translate/v1/get/{language}/{end_path}")
    fun getTranslateData(@Path("language") language: String, @Path("end_path") endPath: String): Single<Response<TranslateResponse>>

    /**
     * The ?_format=json query is fixed in the relative URL, and Retrofit keeps it alongside any
     * path substitution.
     */
    @GET("mtet/messages/v1/get/questions?_format=json")
    fun getQuestions(@Header("Authorization") token: String): Observable<Response<CommunicationQuestionsResponse>>

    @Multipart
    @POST("mtet/messages/v1/add/question")
    fun postQuestion(@PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
                     @Part fileParts: Array<MultipartBody.Part>,
                     @Header("Authorization") token: String): Observable<Response<CommunicationPostQuestionResponse>>

    @GET("mtet/messagesanonymous/v1/get/themes/{language}?_format=json")
    fun getThemes(@Header("Authorization") token: String, @Path("language") language: String): Observable<Response<CommunicationThemesResponse>>

    @GET("mtet/messages/v1/get/thread/question/{id}?_format=json")
    fun getQuestionDetails(@Header("Authorization") token: String, @Path("id") questionId: String): Observable<Response<CommunicationQuestionsResponse>>

    @GET("mtet/messages/v1/get/attachment/{id}?_format=json")
    fun getQuestionFileOtp(@Header("Authorization") token: String, @Path("id") fileId: String): Observable<Response<FileOtpResponse>>

    @GET("mtet/alert/v1/list/{language}")
    fun getNotifications(@Path("language") language: String, @Header("Authorization") token: String): Observable<Response<NotificationsResponse>>

    @GET("mtet/bills/v1/bill/list/{customerNr}")
    fun getBillList(@Path("customerNr")
                    customerNr: String,
                    @Header("Authorization") token: String): Observable<Response<BillListResponse>>

    /**
     * Same URL as getBillList, plus a redis-cache header whose value comes from the caller;
     * getBillDetailNoCache instead fixes that header statically to no-cache.
     */
    @GET("mtet/bills/v1/bill/list/{customerNr}")
    fun getBillListNoCache(@Path("customerNr")
                           customerNr: String,
                           @Header("Authorization") token: String,
                           @Header("redis-cache") redisCacheHeader: String): Observable<Response<BillListResponse>>

    /**
     * Emits the bare body, so an error status ends the stream through onError.
     */
    @GET("mtet/bills/v1/bill/{billNr}/{language}")
    fun getBillDetail(@Path("billNr") billNo: String, @Path("language") language: String, @Header("Authorization") token: String): Observable<BillDetailResponse>

    @GET("mtet/bills/v1/bill/{billNr}/{language}")
    @Headers("Redis-Cache: no-cache")
    fun getBillDetailNoCache(
            @Path("billNr") billNo: String,
            @Path("language") language: String,
            @Header("Authorization") token: String): Observable<BillDetailResponse>

    @GET("mtet/advance/v1/slip/list/{customerNr}?_format=json")
    fun getAdvanceDocumentList(@Path("customerNr") customerNr: String, @Header("Authorization") token: String): Observable<Response<AdvanceDocumentListResponse>>

    /**
     * Same URL as getAdvanceDocumentList, with the caller-supplied redis-cache header added.
     */
    @GET("mtet/advance/v1/slip/list/{customerNr}?_format=json")
    fun getAdvanceDocumentListNoCache(
            @Path("customerNr") customerNr: String,
            @Header("Authorization") token: String,
            @Header("redis-cache") redisCacheHeader: String): Observable<Response<AdvanceDocumentListResponse>>

    /**
     * Each map entry becomes one form field, sent next to the Authorization header.
     */
    @FormUrlEncoded
    @POST("mtet/history/v1/user/register")
    fun logUserActivity(@FieldMap hashMap: HashMap<String, String>, @Header("Authorization") token: String): Completable

    @GET("mtet/bills/v1/document/bill/{customerNo}/{billNo}")
    fun getBillPdfOtp(@Path("customerNo") customerNo: String, @Path("billNo") billNo: String, @Header("Authorization") token: String): Observable<Response<FileOtpResponse>>

    @GET("mtet/advance/v1/document/advance/{customerNo}/{billNo}?_format=json")
    fun getAdvancePdfOtp(@Path("customerNo") customerNr: String, @Path("billNo") billNo: String, @Header("Authorization") token: String): Observable<Response<FileOtpResponse>>

    /**
     * Streaming hands back the body without buffering it in memory, so the subscriber must read
     * and close the ResponseBody itself and does network I/O on whatever thread reads it.
     */
    @GET("mtet/file/v1/download/otp/{otp}")
    @Streaming
    fun downloadDocumentPdf(@Path("otp") otp: String, @Header("Authorization") token: String): Observable<Response<ResponseBody>>

    @GET("mtet/debt/v1/credit/limit/{customerNr}")
    fun getCreditLimit(@Path("customerNr") customerNr: Long, @Header("Authorization") token: String): Single<Response<CreditLimitResponse>>

    /**
     * The Boolean consent field is written into the form as true or false.
     */
    @POST("mtet/debt/v1/credit/consent/{customerNr}")
    @FormUrlEncoded
    fun postCreditLimitConsent(@Path("customerNr") customerNr: Long,
                               @Field("consent") consent: Boolean,
                               @Header("Authorization") token: String): Completable
}
