/*
 * Implements WebApiService as the remote data source. Almost every call first obtains an access
 * token from WebApiServiceAuthProvider, then flat-maps into one of several Retrofit services and
 * passes the token along with the request arguments. Many calls then fold the Retrofit Response
 * into a model that carries status and statusCode, so HTTP failures reach callers as ordinary
 * emitted values rather than stream errors. The network-device calls are suspend functions that
 * wait for the token synchronously and apply the same folding to a direct Response. Guest offers,
 * translations, prices and user validation skip the auth provider, and the two store methods
 * always throw because nothing is cached here.
 */
package lv.gardalix.manslattelecom.web

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import java.util.Locale
import lv.gardalix.manslattelecom.MansGardalixApplication
import lv.gardalix.manslattelecom.manager.config.LocaleConfigurationManager
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.model.contract.ValidateResponse
import lv.gardalix.manslattelecom.model.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.network.extractAdvanceDocumentPdf
import lv.gardalix.manslattelecom.network.extractFileOtp
import lv.gardalix.manslattelecom.network.extractPaymentMethods
import lv.gardalix.manslattelecom.network.extractPaymentUrl
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.bills.model.detail.BillDetailResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.network.bills.model.list.BillListResponse
import lv.gardalix.manslattelecom.network.bills.model.list.FileOtpResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentMethodsResponse
import lv.gardalix.manslattelecom.network.bills.model.payment.PaymentUrlParams
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.FileResultError
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.network.contracts.ContractsListResponse
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressResponse
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.network.electricity.prices.NordPoolPricesResponse
import lv.gardalix.manslattelecom.network.translate.TranslateResponse
import lv.gardalix.manslattelecom.network.user.model.UserResponse
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.model.SubmitMeasure
import lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot.models.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.util.FileUtils
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.web.response.ContractResponse
import lv.gardalix.manslattelecom.web.response.CreditLimitResponse
import lv.gardalix.manslattelecom.web.response.GetAddressServicesListResponse
import lv.gardalix.manslattelecom.web.response.GetSpecialOfferListResponse
import lv.gardalix.manslattelecom.web.response.GetUserResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.web.response.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.web.response.NetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.NotificationResponse
import lv.gardalix.manslattelecom.web.response.PermissionResponse
import lv.gardalix.manslattelecom.web.response.ServiceNetworkDevicesResponse
import lv.gardalix.manslattelecom.web.response.SplitPaymentResponse
import lv.gardalix.manslattelecom.web.response.TimeTableResponse
import lv.gardalix.manslattelecom.web.response.TvChannelResponse
import lv.gardalix.manslattelecom.web.response.TvPackageResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import retrofit2.Response
import timber.log.Timber

/**
 * Holds only injected collaborators and no mutable state of its own. Each endpoint family goes to
 * its own service: retrofitWebApiService for most account data; tetLegacyTetWebService for
 * payments, services, split payments, electricity and meter readings; networkMgmtApiService for
 * network devices; nordPoolTokenService and nordPoolApiService for prices; connectApiService for
 * validation.
 */
class WebApiServiceImpl(
    private val retrofitWebApiService: RetrofitWebApiService,
    private val webApiServiceAuthProvider: WebApiServiceAuthProvider,
    private val localeConfigurationManager: LocaleConfigurationManager,
    private val nordPoolApiService: NordPoolApiService,
    private val nordPoolTokenService: NordPoolTokenService,
    private val connectApiService: ConnectApiService,
    private val networkMgmtApiService: NetworkMgmtApiService,
    private val tetLegacyTetWebService: LegacyTetWebService
) : WebApiService {
    /**
     * Read from localeConfigurationManager on every access rather than stored, so a locale change
     * applies to the next request. It yields the bare language code, which some calls lowercase
     * with Locale.getDefault() and getServicesList sends unchanged.
     */
    private val currentLanguage: String
        get() = localeConfigurationManager.locale.language

    /**
     * A getter, so each read calls getAccessToken() again and every request chain starts from a
     * new Single from the provider. Whether that fetches a fresh token or reuses one is up to the
     * provider.
     */
    private val accessToken: Single<String>
        get() = webApiServiceAuthProvider.getAccessToken()

    /**
     * Returns the service's Single as it is, with no status folding, so any failure reaches the
     * subscriber in whatever way the service emits it.
     */
    override fun getUser(): Single<GetUserResponse> {
        return accessToken
            .flatMap { retrofitWebApiService.getUser(it) }
    }

    /**
     * flatMapObservable turns the single token into the Observable the service returns. The raw
     * Response is handed back, so the caller checks the HTTP code itself.
     */
    override fun changeUserNickname(nickname: String): Observable<Response<UserResponse>> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.changeUserNickname(nickname, it)
            }
    }


    /**
     * Completes when the service's Completable completes. An error from the token Single also ends
     * this Completable with that error, and the service is then never called.
     */
    override fun changeUserActiveCustomerNr(activeCustomerNr: Int): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.changeUserActiveCustomerNr(activeCustomerNr, it)
            }
    }

    /**
     * The form map is built when logHistory is called, not when the returned Completable is
     * subscribed. So actionDate records the call time, and a later or repeated subscription still
     * sends that same timestamp and the same values.
     */
    override fun logHistory(logEntry: LogEntry): Completable {
        // Logs the action type and the raw values map at debug level before any request exists.
        Timber.d("Making history - action: %s, values: %s", logEntry.actionType, logEntry.values)
        val map = HashMap<String, String?>()
        // The language comes from the application's selectedLocale, not from
        // localeConfigurationManager as currentLanguage does, so the two sources are read
        // independently.
        map["language"] = MansGardalixApplication.getInstance().selectedLocale.language
        map["actionType"] = logEntry.actionType
        map["customerNo"] = logEntry.activeCustomerNr.toString()
        // The pattern gives a four-digit year, then two-digit month and day, then 24-hour hours,
        // minutes and seconds separated by colons. DateTime.now() takes the device clock in its
        // default time zone.
        map["actionDate"] = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss").print(DateTime.now())
        // Each logged value is sent as an indexed form field pair
        var i = 0
        // Indices follow the key iteration order of logEntry.values. For values {a to "1", b to
        // "2"}, the map gains values[0][actionParamTypeId]=a, values[0][value]=1,
        // values[1][actionParamTypeId]=b and values[1][value]=2. An empty values map adds none of
        // these fields.
        for (key in logEntry.values.keys) {
            // Each key is looked up again and asserted non-null, so values must not map any key to
            // null. Such an entry throws NullPointerException here, at call time, before the
            // Completable is even returned.
            val value = logEntry.values[key]!!
            map["values[" + i + "][actionParamTypeId]"] = key
            map["values[" + i + "][value]"] = value
            i++
        }

        // The finished map and the token go to logUserActivity. The Completable carries only
        // completion, or the error of either the token step or the request.
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.logUserActivity(map, it)
            }
    }

    /**
     * Unlike the other calls, this one needs no app token. userName and password are exchanged
     * with nordPoolTokenService for a token. That token's access_token is then sent to
     * nordPoolApiService as a Bearer credential, together with the dates and subscriptionKey.
     */
    override fun getPrices(
        startDate: String,
        endDate: String,
        userName: String,
        password: String,
        subscriptionKey: String
    ): Single<NordPoolPricesResponse> {
        return nordPoolTokenService.getToken(userName, password)
            .flatMap {
                nordPoolApiService.getPrices(
                    startDate,
                    endDate,
                    subscriptionKey,
                    "Bearer ${it.access_token}"
                )
            }
            .map {
                // Maps the Response into a NordPoolPricesResponse in four cases. A 204 sets status
                // EMPTY; a 2xx with a body merges all entries; a 2xx without a body sets ERROR;
                // any non-2xx takes its status from ResponseStatus.fromResponseCode. A failed
                // token call or a network error is not mapped and still reaches the subscriber as
                // an error.
                return@map if (it.isSuccessful) {
                    // 204 is checked before the body because a No Content reply carries none. Here
                    // it is marked EMPTY directly, whereas the folded calls further down pass 204
                    // through fromResponseCode instead.
                    if (it.code() == 204) {
                        NordPoolPricesResponse().apply { status = ResponseStatus.EMPTY }
                    } else {
                        // Merge the values of all returned entries into a single response
                        it.body()?.let { response ->
                            NordPoolPricesResponse().apply {
                                // values starts as a fresh list, and each returned entry's values
                                // are appended in order. Two entries holding 24 and 23 values give
                                // one list of 47, with the first entry's values first. An empty
                                // body list yields an empty values list rather than EMPTY status.
                                // status is not set on this path, so it keeps whatever default
                                // NordPoolPricesResponse has.
                                values = ArrayList()
                                response.forEach { innerResponse ->
                                    values?.addAll(innerResponse.values)
                                }
                            }
                        }
                            ?: NordPoolPricesResponse().apply { status = ResponseStatus.ERROR }
                    }
                } else {
                    // For example, a 401 becomes a response whose status is fromResponseCode(401).
                    // The caller inspects status rather than catching an error.
                    NordPoolPricesResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                    }
                }
            }
    }

    /**
     * The service takes customerNr first and period last, so this method reorders its arguments;
     * keep that mapping if either signature changes. The raw Response is returned without folding.
     */
    override fun getConsumptionData(
        objectEIC: String,
        period: String,
        date: String,
        customerNr: String
    ): Observable<Response<ElectricityConsumptionResponse>> {
        return accessToken
            .flatMapObservable { token ->
                tetLegacyTetWebService.getConsumptionData(customerNr, token, objectEIC, date, period)
            }
    }

    /**
     * extractPaymentMethods() supplies the flatMap function that turns the raw service result into
     * the PaymentMethodsResponse this Observable emits.
     */
    override fun getPaymentMethods(language: String): Observable<PaymentMethodsResponse> {
        return accessToken
            .flatMapObservable { token ->
                tetLegacyTetWebService.getPaymentMethodList(language, token)
            }
            .flatMap(extractPaymentMethods())
    }

    /**
     * The request map is built eagerly from params at call time. type, sellerId and clientIp are
     * fixed values, and bankId and amount are sent through toString(). language is sent both
     * inside the map and as a separate argument.
     */
    override fun getPaymentUrl(language: String, params: PaymentUrlParams): Single<String> {
        val map = HashMap<String, String?>()
        map["gatewayId"] = params.bankId.toString()
        map["language"] = language
        map["type"] = "BILL"
        map["referenceId"] = params.billNr
        map["sellerId"] = "mtet_android"
        map["returnUrl"] = params.returnUrl
        map["clientIp"] = "0.0.0.0"
        map["amount"] = params.amount.toString()
        map["accountNo"] = params.accountNr
        map["customerNo"] = params.customerNr

        // extractPaymentUrl() reduces the service's reply to the single URL string this Single
        // emits.
        return accessToken
            .flatMap {
                tetLegacyTetWebService.getPaymentUrl(language, map, it)
            }
            .flatMap(extractPaymentUrl())
    }

    /**
     * noCache true picks the service variant that takes the extra "no-cache" argument; false uses
     * the plain call. Both replies are folded identically.
     */
    override fun getAdvanceDocumentList(
        customerNr: String,
        noCache: Boolean
    ): Observable<AdvanceDocumentListResponse> {
        return accessToken
            .flatMapObservable {
                if (!noCache) {
                    retrofitWebApiService.getAdvanceDocumentList(customerNr, it)
                } else {
                    retrofitWebApiService.getAdvanceDocumentListNoCache(customerNr, it, "no-cache")
                }
            }
            .map {
                // Folds the Response into one AdvanceDocumentListResponse in every case, so HTTP
                // failures arrive as onNext values. A 204 gives a fresh instance with status from
                // fromResponseCode(204). A 2xx with a body returns that body with status and
                // statusCode stamped on. A 2xx without a body gives a fresh instance marked ERROR.
                // Any other code gives a fresh instance whose status comes from that code.
                // statusCode always holds the raw HTTP code, so a 503 gives statusCode 503.
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        // Fresh instances come from Class.newInstance(), which needs a public
                        // no-argument constructor. Without one it throws inside map, and the
                        // Observable errors instead of emitting.
                        AdvanceDocumentListResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        // The deserialised body object itself is mutated and returned, not a copy
                        // of it.
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: AdvanceDocumentListResponse::class.java.newInstance()
                                .apply {
                                    // A 2xx reply whose body Retrofit deserialised as null is
                                    // treated as an error. statusCode still records the success
                                    // code, so the result is ERROR with statusCode 200.
                                    status = ResponseStatus.ERROR
                                    statusCode = it.code()
                                }
                    }
                } else {
                    // Retrofit leaves body() null for non-2xx replies, so only the code is used
                    // here and the error body is not read.
                    AdvanceDocumentListResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * extractFileOtp() turns the raw reply into FileOtpResponse. Its OTP can be passed to
     * downloadDocumentPdf or getFileResult, which both take an otp.
     */
    override fun getAdvancePdfOtp(
        customerNr: String,
        billNr: String
    ): Observable<FileOtpResponse> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getAdvancePdfOtp(customerNr, billNr, it)
            }
            .flatMap(extractFileOtp())
    }

    /**
     * Sends the otp with the token and maps the reply through extractAdvanceDocumentPdf().
     * getFileResult calls the same service method but saves the body to disk instead.
     */
    override fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.downloadDocumentPdf(otp, it)
            }
            .flatMap(extractAdvanceDocumentPdf())
    }

    /**
     * Here the token is the first argument and id the second, the reverse of most calls. After
     * extractFileOtp(), only the data field is emitted, so callers receive just that string.
     */
    override fun getQuestionFileOtp(id: String): Observable<String> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getQuestionFileOtp(it, id)
            }
            .flatMap(extractFileOtp())
            .map {
                it.data
            }
    }

    /**
     * Saves the downloaded body with FileUtils.saveFile, using the given directory and name. The
     * write happens inside map, so it runs on whichever scheduler delivers the response.
     */
    override fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult?> {
        return accessToken.flatMapObservable {
            retrofitWebApiService.downloadDocumentPdf(otp, it)
        }.map {
            // Retrofit gives a null body for non-2xx replies. So any HTTP failure, like a 2xx
            // without a body, becomes FileResultError instead of an error signal; the status code
            // is not checked separately.
            it.body()?.let { file ->
                FileUtils.saveFile(fileName = fileName, fileDir = fileDir, body = file)
            } ?: FileResultError()
        }
    }

    /**
     * useNoCache true selects getBillDetailNoCache. Both variants send the language lowercased
     * with Locale.getDefault(), and the result is returned unfolded.
     */
    override fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse> {
        return accessToken.flatMapObservable {
            if (useNoCache) {
                retrofitWebApiService.getBillDetailNoCache(billNr, currentLanguage.lowercase(Locale.getDefault()), it)
            } else {
                retrofitWebApiService.getBillDetail(billNr, currentLanguage.lowercase(Locale.getDefault()), it)
            }
        }
    }

    /**
     * Uses the same noCache switch and the same four-way folding as getAdvanceDocumentList,
     * producing a BillListResponse.
     */
    override fun getBillList(
        customerNr: String,
        noCache: Boolean
    ): Observable<BillListResponse> {
        return accessToken
            .flatMapObservable {
                if (!noCache) {
                    retrofitWebApiService.getBillList(customerNr, it)
                } else {
                    retrofitWebApiService.getBillListNoCache(customerNr, it, "no-cache")
                }
            }
            .map {
                // A 204 keeps status from fromResponseCode(204) with statusCode 204, while a 200
                // with a body returns that body stamped with 200.
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        BillListResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: BillListResponse::class.java.newInstance()
                                .apply {
                                    status = ResponseStatus.ERROR
                                    statusCode = it.code()
                                }
                    }
                } else {
                    BillListResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Same flow as getAdvancePdfOtp, but against the bill OTP endpoint.
     */
    override fun getBillPdfOtp(
        customerNr: String,
        billNr: String
    ): Observable<FileOtpResponse> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getBillPdfOtp(customerNr, billNr, it)
            }
            .flatMap(extractFileOtp())
    }

    /**
     * The folding map sits inside the flatMap, on the service's Single, rather than after it. The
     * emitted value is the same as with the chained form used elsewhere.
     */
    override fun getSpecialOfferList(type: Int, customerNr: Long): Single<GetSpecialOfferListResponse> {
        return accessToken
            .flatMap { token ->
                retrofitWebApiService.getSpecialOfferList(type, customerNr, token)
                    .map {
                        return@map if (it.isSuccessful) {
                            if (it.code() == 204) {
                                GetSpecialOfferListResponse::class.java.newInstance().apply {
                                    status = ResponseStatus.fromResponseCode(it.code())
                                    statusCode = it.code()
                                }
                            } else {
                                it.body()?.apply {
                                    status = ResponseStatus.fromResponseCode(it.code())
                                    statusCode = it.code()
                                }
                                    ?: GetSpecialOfferListResponse::class.java.newInstance()
                                        .apply {
                                            status = ResponseStatus.ERROR
                                            statusCode = it.code()
                                        }
                            }
                        } else {
                            GetSpecialOfferListResponse::class.java.newInstance().apply {
                                status = ResponseStatus.fromResponseCode(it.code())
                                statusCode = it.code()
                            }
                        }
                    }
            }
    }

    /**
     * Needs no token, so no auth provider call happens. The reply is folded the same way as in
     * getSpecialOfferList.
     */
    override fun getGuestSpecialOfferList(type: Int): Single<GetSpecialOfferListResponse> {
        return retrofitWebApiService.getGuestSpecialOfferList(type)
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        GetSpecialOfferListResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: GetSpecialOfferListResponse::class.java.newInstance()
                                .apply {
                                    status = ResponseStatus.ERROR
                                    statusCode = it.code()
                                }
                    }
                } else {
                    GetSpecialOfferListResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * This remote source keeps no offer store. Calling storeOffers always throws
     * IllegalAccessException, so storage has to be handled outside this class.
     */
    override fun storeOffers(customerNr: Long, type: Int, data: GetSpecialOfferListResponse) {
        throw IllegalAccessException("calling storeOffers on remote data source")
    }

    /**
     * Throws on every call, like storeOffers, because guest offers are not stored here either.
     */
    override fun storeGuestOffers(type: Int, data: GetSpecialOfferListResponse) {
        throw IllegalAccessException("calling storeGuestOffers on remote data source")
    }

    /**
     * customerNr and comment go to postOfferOrder unchanged. Completion means the service call
     * completed.
     */
    override fun postOfferOrder(customerNr: Long, comment: String): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.postOfferOrder(customerNr, comment, it)
            }
    }

    /**
     * Folded like the lists above. A 204 yields a fresh NotificationResponse that holds only a
     * fresh instance's defaults plus status and statusCode.
     */
    override fun getNotificationSettings(): Single<NotificationResponse> {
        return accessToken
            .flatMap { retrofitWebApiService.getNotificationSettings(it) }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        NotificationResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: NotificationResponse::class.java.newInstance().apply {
                                status = ResponseStatus.ERROR
                                statusCode = it.code()
                            }
                    }
                } else {
                    NotificationResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * The Boolean is encoded as "Y" for true and "N" for false. The three methods below use the
     * same encoding against their own endpoints.
     */
    override fun changeBillNotification(notificationEnabled: Boolean): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.changeBillNotification(if (notificationEnabled) "Y" else "N", it)
            }
    }

    override fun changeLoyaltyNotification(notificationEnabled: Boolean): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.changeLoyaltyNotification(if (notificationEnabled) "Y" else "N", it)
            }
    }

    override fun changeContentNotification(notificationEnabled: Boolean): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.changeContentNotification(if (notificationEnabled) "Y" else "N", it)
            }
    }

    override fun changeSystemNotification(notificationEnabled: Boolean): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.changeSystemNotification(if (notificationEnabled) "Y" else "N", it)
            }
    }

    /**
     * Registers token with a fixed "1" as the second argument. deleteNotificationToken passes the
     * same "1" first and token second, so the two calls differ in argument order.
     */
    override fun postNotificationToken(token: String): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.postNotificationToken(token, "1", it)
            }
    }

    override fun deleteNotificationToken(token: String): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.deleteNotificationToken("1", token, it)
            }
    }

    /**
     * Sends currentLanguage as read, without the lowercasing that getBillDetail and
     * getNotifications apply. The raw Response is returned for the caller to inspect.
     */
    override fun getServicesList(customerNr: Long): Single<Response<GetAddressServicesListResponse>> {
        return accessToken
            .flatMap {
                tetLegacyTetWebService.getServicesList(customerNr, currentLanguage, it)
            }
    }

    /**
     * Folds the reply into ContractsListResponse, with the same four cases as
     * getAdvanceDocumentList.
     */
    override fun getContractList(customerNr: Long): Single<ContractsListResponse> {
        return accessToken
            .flatMap {
                retrofitWebApiService.getContractList(customerNr, it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        ContractsListResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: ContractsListResponse::class.java.newInstance().apply {
                                status = ResponseStatus.ERROR
                                statusCode = it.code()
                            }
                    }
                } else {
                    ContractsListResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * The service takes contractId before customerNr, the reverse of this method's parameters.
     */
    override fun getContract(customerNr: Long, contractId: String): Single<ContractResponse> {
        return accessToken
            .flatMap {
                retrofitWebApiService.getContract(contractId, customerNr, it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        ContractResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: ContractResponse::class.java.newInstance().apply {
                                status = ResponseStatus.ERROR
                                statusCode = it.code()
                            }
                    }
                } else {
                    ContractResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Uses the same argument order as getContract. It returns the service's Contract without
     * folding, so HTTP failures reach the caller however that service method reports them.
     */
    override fun approveContract(contractId: String, customerNr: Long): Single<Contract> {
        return accessToken
            .flatMap {
                retrofitWebApiService.approveContract(contractId, customerNr, it)
            }
    }

    /**
     * orderNumber and startDate go to getTimeTable, and the reply is folded into TimeTableResponse
     * like the lists above.
     */
    override fun getInstallationTimeTable(orderNumber: String, startDate: String): Single<TimeTableResponse> {
        return accessToken
            .flatMap {
                retrofitWebApiService.getTimeTable(orderNumber, startDate, it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        TimeTableResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: TimeTableResponse::class.java.newInstance()
                                .apply {
                                    status = ResponseStatus.ERROR
                                    statusCode = it.code()
                                }
                    }

                } else {
                    TimeTableResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Each field of requestModel is passed positionally, in the order the service declares, with
     * customerNr converted to a string. Swapping two fields of the same type would still compile
     * but would send them to the wrong parameters.
     */
    override fun makeReservation(requestModel: ServiceInstallationRequestModel): Single<BaseRetrofitResponseV2> {
        return accessToken
            .flatMap {
                retrofitWebApiService.patchServiceInstallation(
                    requestModel.customerNr.toString(),
                    requestModel.orderNumber,
                    requestModel.lowestLvlId,
                    requestModel.start,
                    requestModel.finish,
                    requestModel.phoneNumber,
                    requestModel.notes,
                    it
                )
            }
            .map {
                // A successful reservation answered with 204 gives a BaseRetrofitResponseV2 with
                // only status and statusCode set, so callers judge success from those two fields.
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        BaseRetrofitResponseV2::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: BaseRetrofitResponseV2::class.java.newInstance().apply {
                                status = ResponseStatus.ERROR
                                statusCode = it.code()
                            }
                    }

                } else {
                    BaseRetrofitResponseV2::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Takes only the token and folds the reply into PermissionResponse.
     */
    override fun getPermissions(): Single<PermissionResponse> {
        return accessToken
            .flatMap {
                retrofitWebApiService.getPermissions(it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        PermissionResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: PermissionResponse::class.java.newInstance().apply {
                                status = ResponseStatus.ERROR
                                statusCode = it.code()
                            }
                    }

                } else {
                    PermissionResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Sends permissionsMap unchanged, with a fixed descriptive string as the third argument; id
     * and customerNr are passed as given.
     */
    override fun updatePermissions(
        customerNr: Long,
        id: String,
        permissionsMap: HashMap<String, Boolean>
    ): Completable {
        return accessToken
            .flatMapCompletable {
                retrofitWebApiService.updatePermissions(customerNr, id, "mTet app Līgums", permissionsMap, it)
            }
    }

    /**
     * Lowercases the language with Locale.getDefault() and returns the raw Response.
     */
    override fun getNotifications(): Observable<Response<NotificationsResponse>> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getNotifications(currentLanguage.lowercase(Locale.getDefault()), it)
            }
    }

    /**
     * Token first and language second, lowercased as in getNotifications; the raw Response is
     * returned.
     */
    override fun getThemes(): Observable<Response<CommunicationThemesResponse>> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getThemes(it, currentLanguage.lowercase(Locale.getDefault()))
            }
    }

    /**
     * Returns the raw Response; no language is sent with this request.
     */
    override fun getQuestions(): Observable<Response<CommunicationQuestionsResponse>> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getQuestions(it)
            }
    }

    /**
     * parts and the optional fileParts are forwarded as they are, so a null fileParts goes
     * straight to the service.
     */
    override fun postQuestion(
        parts: Map<String, RequestBody>,
        fileParts: Array<MultipartBody.Part>?
    ): Observable<Response<CommunicationPostQuestionResponse>> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.postQuestion(parts, fileParts, it)
            }
    }

    /**
     * Token first, then id. The reply type is the same CommunicationQuestionsResponse that
     * getQuestions returns.
     */
    override fun getQuestionDetails(id: String): Observable<Response<CommunicationQuestionsResponse>> {
        return accessToken
            .flatMapObservable {
                retrofitWebApiService.getQuestionDetails(it, id)
            }
    }

    /**
     * Goes to the legacy service but folds the reply into SplitPaymentResponse, the same way as
     * the main-service lists.
     */
    override fun getSplitPaymentList(customerNr: Long): Single<SplitPaymentResponse> {
        return accessToken.flatMap {
            tetLegacyTetWebService.getSplitPaymentList(customerNr, it)
        }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        SplitPaymentResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                            ?: SplitPaymentResponse::class.java.newInstance().apply {
                                status = ResponseStatus.ERROR
                                statusCode = it.code()
                            }
                    }

                } else {
                    SplitPaymentResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Always sends true as the consent value, together with customerNr and the token.
     */
    override fun postCreditLimitConsent(customerNr: Long): Completable {
        return accessToken.flatMapCompletable {
            retrofitWebApiService.postCreditLimitConsent(customerNr, true, it)
        }
    }

    /**
     * Folds the reply into CreditLimitResponse with the same four cases: 204, body present, body
     * missing, and non-2xx.
     */
    override fun getCreditLimit(customerNr: Long): Single<CreditLimitResponse> {
        return accessToken.flatMap {
            retrofitWebApiService.getCreditLimit(customerNr, it)
        }.map {
            return@map if (it.isSuccessful) {
                if (it.code() == 204) {
                    CreditLimitResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                        ?: CreditLimitResponse::class.java.newInstance().apply {
                            status = ResponseStatus.ERROR
                            statusCode = it.code()
                        }
                }

            } else {
                CreditLimitResponse::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(it.code())
                    statusCode = it.code()
                }
            }
        }
    }

    /**
     * Passes the given token to connectApiService.validate and does not call the auth provider, so
     * no app access token is fetched for this request.
     */
    override fun getUserValidationData(baseUrl: String, token: String): Single<ValidateResponse> {
        return connectApiService.validate(token)
    }

    /**
     * noCache true picks the NoCache variant, the same polarity as useNoCache in getBillDetail.
     * The raw Response is returned.
     */
    override fun getElectricityAddresses(
        customer: String,
        noCache: Boolean
    ): Observable<Response<ElectricityAddressResponse>> {
        return accessToken.flatMapObservable { token ->
            if (noCache) {
                tetLegacyTetWebService.getElectricityAddressesNoCache(customer, token)
            } else {
                tetLegacyTetWebService.getElectricityAddresses(customer, token)
            }
        }
    }

    /**
     * The Pair's first element supplies the measure fields, and its Long second element is sent
     * first. All fields are passed positionally, so their order must match postMeterReading.
     */
    override fun submitMeasure(data: Pair<SubmitMeasure, Long>): Completable {
        val newData = data.first
        return accessToken.flatMapCompletable { token ->
            tetLegacyTetWebService.postMeterReading(
                data.second,
                newData.counterId,
                newData.newMeasure,
                newData.rollover,
                newData.overrideValidity,
                newData.isPGP,
                token
            )
        }
    }

    /**
     * The if expression is the map lambda's last value, so it returns the same as the return@map
     * form used elsewhere. Folding is into TvPackageResponse.
     */
    override fun getTvPackages(serviceNr: String): Single<TvPackageResponse> {
        return accessToken.flatMap {
            retrofitWebApiService.getTvPackages(serviceNr, it)
        }.map {
            if (it.isSuccessful) {
                if (it.code() == 204) {
                    TvPackageResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    } ?: TvPackageResponse::class.java.newInstance().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }

            } else {
                TvPackageResponse::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(it.code())
                    statusCode = it.code()
                }
            }
        }
    }

    /**
     * tvPackageId is sent as its decimal string, so 42L becomes "42". Folding is into
     * TvChannelResponse.
     */
    override fun getTvChannels(tvPackageId: Long): Single<TvChannelResponse> {
        return accessToken.flatMap {
            retrofitWebApiService.getTvChannels(tvPackageId.toString(), it)
        }.map {
            if (it.isSuccessful) {
                if (it.code() == 204) {
                    TvChannelResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    } ?: TvChannelResponse::class.java.newInstance().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }
            } else {
                TvChannelResponse::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(it.code())
                    statusCode = it.code()
                }
            }
        }
    }

    /**
     * Needs no token: language and endPath go straight to the service, and the reply is folded
     * into TranslateResponse.
     */
    override fun getTranslateData(language: String, endPath: String): Single<TranslateResponse> {
        return retrofitWebApiService.getTranslateData(language, endPath)
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        TranslateResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        } ?: TranslateResponse::class.java.newInstance().apply {
                            status = ResponseStatus.ERROR
                            statusCode = it.code()
                        }
                    }

                } else {
                    TranslateResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * The first of the network-device calls on networkMgmtApiService; it folds the reply into
     * NetworkDevicesResponse.
     */
    override fun getNetworkDevices(customerNr: Long): Single<NetworkDevicesResponse> {
        return accessToken
            .flatMap {
                networkMgmtApiService.getNetworkDevices(customerNr, it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        NetworkDevicesResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        } ?: NetworkDevicesResponse::class.java.newInstance().apply {
                            status = ResponseStatus.ERROR
                            statusCode = it.code()
                        }
                    }
                } else {
                    NetworkDevicesResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Keyed by serviceNr alone, without customerNr; it folds the reply into
     * ServiceNetworkDevicesResponse.
     */
    override fun getServiceNetworkDevices(serviceNr: String): Single<ServiceNetworkDevicesResponse> {
        return accessToken
            .flatMap {
                networkMgmtApiService.getServiceNetworkDevices(serviceNr, it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        ServiceNetworkDevicesResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        } ?: ServiceNetworkDevicesResponse::class.java.newInstance().apply {
                            status = ResponseStatus.ERROR
                            statusCode = it.code()
                        }
                    }
                } else {
                    ServiceNetworkDevicesResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Looks up one device by customerNr and deviceId and folds the reply into
     * NetworkDeviceInfoResponse.
     */
    override fun getDeviceNetworks(customerNr: Long, deviceId: String): Single<NetworkDeviceInfoResponse> {
        return accessToken
            .flatMap {
                networkMgmtApiService.getDeviceNetworks(customerNr, deviceId, it)
            }
            .map {
                return@map if (it.isSuccessful) {
                    if (it.code() == 204) {
                        NetworkDeviceInfoResponse::class.java.newInstance().apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        }
                    } else {
                        it.body()?.apply {
                            status = ResponseStatus.fromResponseCode(it.code())
                            statusCode = it.code()
                        } ?: NetworkDeviceInfoResponse::class.java.newInstance().apply {
                            status = ResponseStatus.ERROR
                            statusCode = it.code()
                        }
                    }
                } else {
                    NetworkDeviceInfoResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
    }

    /**
     * Suspend counterpart of the folded calls: the service is called directly for a Response, and
     * the same four cases apply. Every branch produces an object, so although the return type is
     * nullable, null is not returned here.
     */
    override suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse? {
        // blockingGet waits on the current thread until the token Single emits. If that Single
        // fails, its error is thrown from this call instead of being turned into a folded status.
        val token = accessToken.blockingGet()
        val response = networkMgmtApiService.syncDevice(customerNr, deviceId, token)
        return if (response.isSuccessful) {
            if (response.code() == 204) {
                NetworkDeviceSyncResponse::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                }
            } else {
                response.body()?.apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                } ?: NetworkDeviceSyncResponse::class.java.newInstance().apply {
                    status = ResponseStatus.ERROR
                    statusCode = response.code()
                }
            }
        } else {
            NetworkDeviceSyncResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(response.code())
                statusCode = response.code()
            }
        }
    }

    /**
     * Same shape as syncDevice, but reads getDeviceSyncStatus; both return
     * NetworkDeviceSyncResponse with identical folding.
     */
    override suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse? {
        val token = accessToken.blockingGet()
        val response = networkMgmtApiService.getDeviceSyncStatus(customerNr, deviceId, token)
        return if (response.isSuccessful) {
            if (response.code() == 204) {
                NetworkDeviceSyncResponse::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                }
            } else {
                response.body()?.apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                } ?: NetworkDeviceSyncResponse::class.java.newInstance().apply {
                    status = ResponseStatus.ERROR
                    statusCode = response.code()
                }
            }
        } else {
            NetworkDeviceSyncResponse::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(response.code())
                statusCode = response.code()
            }
        }
    }

    /**
     * Same token wait and folding, returning BaseRetrofitResponseV2. A 204 reply gives only status
     * and statusCode.
     */
    override suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2? {
        val token = accessToken.blockingGet()
        val response = networkMgmtApiService.rebootDevice(customerNr, deviceId, token)
        return if (response.isSuccessful) {
            if (response.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                }
            } else {
                response.body()?.apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                } ?: BaseRetrofitResponseV2::class.java.newInstance().apply {
                    status = ResponseStatus.ERROR
                    statusCode = response.code()
                }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(response.code())
                statusCode = response.code()
            }
        }
    }

    /**
     * Identical in flow to rebootDevice; only the service method called differs.
     */
    override suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2? {
        val token = accessToken.blockingGet()
        val response = networkMgmtApiService.factoryResetDevice(customerNr, deviceId, token)
        return if (response.isSuccessful) {
            if (response.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                }
            } else {
                response.body()?.apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                } ?: BaseRetrofitResponseV2::class.java.newInstance().apply {
                    status = ResponseStatus.ERROR
                    statusCode = response.code()
                }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(response.code())
                statusCode = response.code()
            }
        }
    }

    /**
     * Sends one key and value pair for the device. The four model fields are passed in the
     * service's positional order, followed by the token.
     */
    override suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2? {
        val token = accessToken.blockingGet()
        val response = networkMgmtApiService.editDeviceData(
            requestModel.customerNr,
            requestModel.deviceId,
            requestModel.key,
            requestModel.value,
            token
        )
        return if (response.isSuccessful) {
            if (response.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                }
            } else {
                response.body()?.apply {
                    status = ResponseStatus.fromResponseCode(response.code())
                    statusCode = response.code()
                } ?: BaseRetrofitResponseV2::class.java.newInstance().apply {
                    status = ResponseStatus.ERROR
                    statusCode = response.code()
                }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(response.code())
                statusCode = response.code()
            }
        }
    }

    /**
     * Supplies the token that every authenticated call starts from. It is read through the
     * accessToken property on each call, so any caching or refresh is the provider's concern.
     */
    interface WebApiServiceAuthProvider {
        fun getAccessToken(): Single<String>
    }
}
