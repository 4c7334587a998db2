/*
 * Declares the Retrofit calls for account, billing, electricity, messaging, contract, offer,
 * notification, credit, scheduling and payment services, each authorized by a caller-supplied
 * Authorization header except the guest offer lookup. Older calls return RxJava Single, Observable
 * or Completable, and newer ones are suspend functions. Calls wrapped in Response deliver HTTP
 * errors as data, while bare body types signal them as errors. Document downloads need two calls
 * in order: one fetches a one-time code, the next streams the file with it. Caching is steered by
 * a Redis-Cache header, fixed on some calls and passed in on others.
 */
package lv.gardalix.manslattelecom.data.api.services

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.authorizedweburl.AuthorizedWebUrlResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationFileExtensionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityObjectsResponse
import lv.gardalix.manslattelecom.data.responses.notification.NotificationResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentResponse
import lv.gardalix.manslattelecom.data.responses.services.SplitPaymentResponse
import lv.gardalix.manslattelecom.data.responses.services.TVChannelResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferResponse
import lv.gardalix.manslattelecom.data.responses.user.BaseUserResponse
import lv.gardalix.manslattelecom.data.responses.user.UserResponse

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
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * All API functions for my latte services
 */
interface MicroServicesAPI {

    /**
     * A bare body type in the Single means a non-2xx status arrives as an error signal, not as a
     * Response to inspect.
     */
    @GET("mtet/user/v1/user")
    fun getUser(@Header("Authorization") accessToken: String): Single<BaseUserResponse>

    /**
     * Shares its PATCH path with changeUserActiveCustomerNr; the form field that is sent decides
     * which user attribute changes.
     */
    @PATCH("mtet/user/v1/patch")
    @FormUrlEncoded
    fun changeUserNickname(
        @Field("username") nickname: String, @Header("Authorization") accessToken: String
    ): Observable<Response<UserResponse>>

    /**
     * Each map entry becomes one form field, so the caller decides the field names; the
     * Completable ignores any response body.
     */
    @POST("mtet/user/v1/user/register")
    @FormUrlEncoded
    fun logUserActivity(
        @FieldMap hashFields: HashMap<String, String>,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * Emits the bill body directly, so HTTP errors reach subscribers as onError.
     */
    @GET("mtet/bills/v1/bill/{billNr}/{language}")
    fun getBillDetail(
        @Path("billNr") billNr: String,
        @Path("language") language: String,
        @Header("Authorization") accessToken: String
    ): Observable<BillDetailResponse>

    /**
     * Same request as getBillDetail plus a fixed Redis-Cache: no-cache header asking the server
     * side to skip its cached copy.
     */
    @Headers("Redis-Cache: no-cache")
    @GET("mtet/bills/v1/bill/{billNr}/{language}")
    fun getBillDetailNoCache(
        @Path("billNr") billNr: String,
        @Path("language") language: String,
        @Header("Authorization") accessToken: String
    ): Observable<BillDetailResponse>

    /**
     * The Response wrapper lets callers check the status without getting an error signal for
     * non-2xx codes.
     */
    @GET("mtet/bills/v1/bill/list/{customerNr}")
    fun getBillList(
        @Path("customerNr") customerNr: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<BillsResponse>>

    /**
     * Cache behaviour is chosen per call: the value passed as cache goes into the redis-cache
     * header, which matches Redis-Cache because HTTP header names ignore case.
     */
    @GET("mtet/bills/v1/bill/list/{customerNr}")
    fun getBillListNoCache(
        @Path("customerNr") customerNr: String,
        @Header("Authorization") accessToken: String,
        @Header("redis-cache") cache: String
    ): Observable<Response<BillsResponse>>

    /**
     * Cached counterpart of getElectricityObjectsNoCache; both hit the same path.
     */
    @GET("mtet/electricity/v1/electric/objects/{customerNr}")
    fun getElectricityObjects(
        @Path("customerNr") customerNr: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<ElectricityObjectsResponse>>

    @GET("mtet/electricity/v1/electric/objects/{customerNr}")
    @Headers("Redis-Cache: no-cache")
    fun getElectricityObjectsNoCache(
        @Path("customerNr") customerNr: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<ElectricityObjectsResponse>>

    /**
     * Uses POST with form fields to query consumption for one metering object; date and period are
     * sent exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("mtet/electricity/v1/electric/consumption/{customerNr}")
    fun getElectricityConsumption(
        @Path("customerNr") customerNr: String,
        @Field("objectEIC") objectEIC: String,
        @Field("date") date: String,
        @Field("period") period: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<ElectricityConsumptionResponse>>

    /**
     * Longs and Booleans are written with toString, so the form carries decimal digits and the
     * words true or false.
     */
    @FormUrlEncoded
    @POST("mtet/electricity/v1/electric/counters/readings")
    fun submitElectricityReadings(
        @Field("customerNo") customerNr: Long,
        @Field("counterId") counterId: Long,
        @Field("counterReadingValue") newReading: Long,
        @Field("rollover") rollover: Boolean,
        @Field("overrideValidity") overrideValidity: Boolean,
        @Field("isPGP") isPGP: Boolean,
        @Header("Authorization") accessToken: String
    ): Completable


    /**
     * The fixed _format=json query sits in the relative URL; Retrofit keeps it and fills only the
     * path placeholder.
     */
    @GET("mtet/advance/v1/slip/list/{customerNr}?_format=json")
    fun getAdvanceDocumentList(
        @Path("customerNr") customerNr: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<AdvanceDocumentListResponse>>


    /**
     * Same request as getAdvanceDocumentList with a caller-chosen redis-cache header value.
     */
    @GET("mtet/advance/v1/slip/list/{customerNr}?_format=json")
    fun getAdvanceDocumentListNoCache(
        @Path("customerNr") customerNr: String,
        @Header("Authorization") accessToken: String,
        @Header("redis-cache") cache: String
    ): Observable<Response<AdvanceDocumentListResponse>>

    /**
     * Returns a FileOtpResponse rather than the file; its code is what downloadDocumentPdf takes
     * next.
     */
    @GET("mtet/bills/v1/document/bill/{customerNo}/{billNo}")
    fun getBillPdfOtp(
        @Path("customerNo") customerNo: String,
        @Path("billNo") billNo: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<FileOtpResponse>>

    /**
     * Advance-slip counterpart of getBillPdfOtp, returning the same one-time code type for the
     * download call.
     */
    @GET("mtet/advance/v1/document/advance/{customerNo}/{billNo}?_format=json")
    fun getAdvancePdfOtp(
        @Path("customerNo") customerNr: String,
        @Path("billNo") billNo: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<FileOtpResponse>>

    @GET("mtet/file/v1/download/otp/{otp}")
    @Streaming
    fun downloadDocumentPdf(
        @Path("otp") otp: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<ResponseBody>>

    /**
     * Sends only the token; no customer number or language is part of the request.
     */
    @GET("mtet/messages/v1/get/questions?_format=json")
    fun getQuestions(
        @Header("Authorization") accessToken: String
    ): Observable<Response<CommunicationQuestionsResponse>>

    /**
     * Returns the same response type as getQuestions, scoped here to one question thread by id.
     */
    @GET("mtet/messages/v1/get/thread/question/{id}?_format=json")
    fun getQuestionDetails(
        @Path("id") questionId: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<CommunicationQuestionsResponse>>

    @GET("mtet/messages/v1/get/themes/{language}?_format=json")
    fun getThemes(
        @Path("language") language: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<CommunicationThemesResponse>>

    @GET("mtet/messages/v1/get/extensions")
    fun getAcceptedFileExtensions(
        @Header("Authorization") accessToken: String
    ): Observable<Response<CommunicationFileExtensionResponse>>

    @Multipart
    @POST("mtet/messages/v1/add/question")
    fun postQuestion(
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part fileParts: Array<MultipartBody.Part>?,
        @Header("Authorization") accessToken: String
    ): Observable<Response<CommunicationPostQuestionResponse>>

    /**
     * Returns a one-time code of the same type that downloadDocumentPdf takes.
     */
    @GET("mtet/messages/v1/get/attachment/{id}?_format=json")
    fun getQuestionFileOtp(
        @Path("id") fileId: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<FileOtpResponse>>

    /**
     * Always bypasses the server cache through the fixed Redis-Cache header.
     */
    @GET("mtet/alert/v1/list/{language}")
    @Headers("Redis-Cache: no-cache")
    fun getNotifications(
        @Path("language") language: String,
        @Header("Authorization") accessToken: String
    ): Observable<Response<NotificationsResponse>>

    /**
     * A Single of Response emits once with the status and body, even for non-2xx codes.
     */
    @GET("mtet/contract/v2/list/{customerNr}/{language}")
    @Headers("Redis-Cache: no-cache")
    fun getContracts(
        @Path("customerNr") customerNr: Long,
        @Path("language") language: String,
        @Header("Authorization") accessToken: String
    ): Single<Response<ContractsResponse>>

    @GET("mtet/contract/v1/download/{contractId}/{customerNr}")
    fun getContract(
        @Path("contractId") contractId: String,
        @Path("customerNr") customerNr: Long,
        @Header("Authorization") accessToken: String
    ): Single<Response<ContractResponse>>

    /**
     * Approves with caller-built form fields; approveContract hits the same PATCH path with two
     * fixed fields and returns the parsed body.
     */
    @FormUrlEncoded
    @PATCH("mtet/contract/v2/approve")
    fun approveContracts(
        @FieldMap hashFields: HashMap<String, String>,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * A bare body type in the Single means a non-2xx status arrives as an error signal.
     */
    @FormUrlEncoded
    @PATCH("mtet/contract/v2/approve")
    fun approveContract(
        @Field("contractId") contractId: String,
        @Field("customerNo") customerNo: Long,
        @Header("Authorization") accessToken: String
    ): Single<ContractDataResponse>

    /**
     * Connection: close asks for the connection to be dropped after this response, so it is not
     * reused; campaignType is an integer path segment.
     */
    @GET("soa/campaigns/v1/user/get/{campaignType}/{customerNr}")
    @Headers("Connection: close")
    fun getSpecialOffers(
        @Path("campaignType") campaignType: Int,
        @Path("customerNr") customerNr: Long,
        @Header("Authorization") accessToken: String,
        @Header("redis-cache") cache: String
    ): Single<Response<SpecialOfferResponse>>

    /**
     * Guest lookup with no customer number and no Authorization header, only the cache header
     * value.
     */
    @GET("soa/campaigns/v1/user/get/{campaignType}")
    @Headers("Connection: close")
    fun getGuestSpecialOffers(
        @Path("campaignType") campaignType: Int,
        @Header("redis-cache") cache: String
    ): Single<Response<SpecialOfferResponse>>

    /**
     * Boolean map values are sent as true or false next to the fixed customerNo, id and source
     * fields; a map key equal to one of those sends that field twice.
     */
    @FormUrlEncoded
    @PATCH("mtet/contact/v1/update/none")
    fun updatePermissions(
        @Field("customerNo") customerNr: Long,
        @Field("id") id: String,
        @Field("source") source: String,
        @FieldMap permissionsMap: HashMap<String, Boolean>,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * Same PATCH path as changeUserNickname, sending only activeClientNo.
     */
    @FormUrlEncoded
    @PATCH("mtet/user/v1/patch")
    fun changeUserActiveCustomerNr(
        @Field("activeClientNo") activeCustomerNr: Int,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * Read side of the four flag updates that follow, all on the same path.
     */
    @GET("mtet/notification/v1/notification")
    fun getNotificationSettings(
        @Header("Authorization") accessToken: String
    ): Single<Response<NotificationResponse>>

    /**
     * Each of these four PATCH calls targets one endpoint and sends a single flag field; the
     * string value goes out exactly as passed.
     */
    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeSystemNotification(
        @Field("networkNotfFlag") stringBoolean: String,
        @Header("Authorization") accessToken: String
    ): Completable

    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeBillNotification(
        @Field("billNotfFlag") stringBoolean: String,
        @Header("Authorization") accessToken: String
    ): Completable

    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeLoyaltyNotification(
        @Field("mktgNotfFlag") stringBoolean: String,
        @Header("Authorization") accessToken: String
    ): Completable

    @FormUrlEncoded
    @PATCH("mtet/notification/v1/notification")
    fun changeContentNotification(
        @Field("tvContentNotfFlag") stringBoolean: String,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * Registers a push token for an application id; deleteNotificationToken removes the same pair.
     */
    @FormUrlEncoded
    @POST("mtet/notification/v1/token")
    fun postNotificationToken(
        @Field("mobApplicationId") mobApplicationId: String,
        @Field("token") token: String,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * Both values are path segments, which Retrofit URL-encodes, so a slash inside a token does
     * not split the path.
     */
    @DELETE("mtet/notification/v1/token/{mobApplicationId}/{token}")
    fun deleteNotificationToken(
        @Path("mobApplicationId") mobApplicationId: String,
        @Path("token") token: String,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * Suspend with Response: network failures throw, while HTTP error codes come back inside the
     * Response.
     */
    @GET("mtet/debt/v1/credit/details/{customerNr}")
    suspend fun fetchSplitPayments(
        @Path("customerNr") customerNr: Long,
        @Header("Authorization") accessToken: String
    ): Response<SplitPaymentResponse>

    @GET("mtet/debt/v1/credit/limit/{customerNr}")
    fun getCreditLimit(
        @Path("customerNr") customerNr: Long,
        @Header("Authorization") accessToken: String
    ): Single<Response<CreditLimitResponse>>

    /**
     * consent is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("mtet/debt/v1/credit/consent/{customerNr}")
    fun postCreditLimitConsent(
        @Path("customerNr") customerNr: Long,
        @Field("consent") consent: Boolean,
        @Header("Authorization") accessToken: String
    ): Completable

    /**
     * date is a path segment, sent in whatever format the caller builds.
     */
    @GET("mtet/fsm/v1/get/{orderNumber}/available_timetable/{date}")
    suspend fun getTimeTable(
        @Path("orderNumber") orderNumber: String,
        @Path("date") date: String,
        @Header("Authorization") accessToken: String
    ): Response<TimeTableResponse>

    /**
     * A null notes value is left out of the form, because Retrofit skips null field values; every
     * other field must be given.
     */
    @FormUrlEncoded
    @PATCH("mtet/fsm/v1/service-installation/schedule/{customerNo}")
    suspend fun patchServiceInstallation(
        @Path("customerNo") customerNo: String,
        @Field("orderNumber") orderNumber: String,
        @Field("lowestLvlId") lowestLvlId: String,
        @Field("start") start: String,
        @Field("finish") finish: String,
        @Field("contactPhoneNumber") phoneNumber: String,
        @Field("notes") notes: String?,
        @Header("Authorization") accessToken: String
    ): Response<BaseRetrofitResponseV2>

    /**
     * alertFlow is appended as a query parameter of true or false after the path.
     */
    @GET("mtet/contract/v1/thank_you_page_content/{customerNumber}/{orderNumber}/{language}")
    suspend fun getConfirmationPage(
        @Path("customerNumber") customerNumber: String,
        @Path("orderNumber") orderNumber: String,
        @Path("language") language: String,
        @Query("alertFlow") alertFlow: Boolean,
        @Header("Authorization") accessToken: String
    ): Response<ConfirmationPageResponse>

    /**
     * Sends a timestamp, a target URL and a hash built by the caller, and returns an authorized
     * web URL response.
     */
    @FormUrlEncoded
    @POST("mtet/user/v1/webview/authentication-url")
    suspend fun postWebViewUrlAuthenticationRequest(
        @Field("timestamp") timestamp: String,
        @Field("targetUrl") targetUrl: String,
        @Field("hash") hash: String,
        @Header("Authorization") accessToken: String
    ): Response<AuthorizedWebUrlResponse>

    /**
     * Form fields come from the caller's map; both the token and the cache header value are
     * supplied on each call.
     */
    @FormUrlEncoded
    @POST("mtet/payments/v2/add")
    suspend fun getPaymentMethodSelectionUrl(
        @FieldMap hashFields: HashMap<String, String>,
        @Header("Authorization") accessToken: String,
        @Header("redis-cache") cache: String
    ): Response<BankLinkPaymentResponse>

    @GET("mtet/payments/v2/methods")
    suspend fun getPaymentMethods(
        @Header("Authorization") accessToken: String,
        @Header("redis-cache") cache: String
    ): Response<BankLinkPaymentMethodsResponse>

    /**
     * The trailing 1 is a fixed path segment; only the package id varies.
     */
    @GET("mtet/tvpackages/v1/tvchannels/{tvPackageId}/1")
    suspend fun fetchTVChannels(
        @Path("tvPackageId") tvPackageId: String,
        @Header("Authorization") accessToken: String
    ): Response<TVChannelResponse>
}
