/*
 * Connects the app's APIService calls to several Retrofit service interfaces, and nearly every
 * request carries an access token from AuthProvider. Methods come in two styles. Rx methods wrap
 * the token in a lazy Single and flatMap it into the service call, often mapping the reply through
 * toResponseWithStatus. Suspend methods fetch the token first, await a Retrofit Response, and turn
 * it into a typed response whose status and statusCode come from the HTTP code, using one repeated
 * 204/body/error pattern. A few calls need no access token: guest offers, translations,
 * unauthorized TV campaigns, logout and prices. The options lookup adds a second step that fetches
 * an operation result by id.
 */
package lv.gardalix.manslattelecom.data.api

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import lv.gardalix.manslattelecom.data.api.services.ConnectAPI
import lv.gardalix.manslattelecom.data.api.services.GatewayAPI
import lv.gardalix.manslattelecom.data.api.services.MicroServicesAPI
import lv.gardalix.manslattelecom.data.api.services.NetworkManagementAPI
import lv.gardalix.manslattelecom.data.api.services.NordPoolAPI
import lv.gardalix.manslattelecom.data.api.services.NordPoolTokenAPI
import lv.gardalix.manslattelecom.data.configuration.LocaleConfigurationManager
import lv.gardalix.manslattelecom.data.mappers.kafka.getKafkaOperationResultFor
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.toResponseWithStatus
import lv.gardalix.manslattelecom.data.utils.FileUtils
import com.google.gson.JsonObject
import kotlinx.serialization.json.JsonBuilder
import lv.gardalix.manslattelecom.data.responses.authorizedweburl.AuthorizedWebUrlResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentListResponse
import lv.gardalix.manslattelecom.data.responses.bills.AdvanceDocumentPdfResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse
import lv.gardalix.manslattelecom.data.responses.bills.BillsResponse
import lv.gardalix.manslattelecom.data.responses.bills.FileOtpResponse
import lv.gardalix.manslattelecom.data.responses.bills.extractAdvanceDocumentPdf
import lv.gardalix.manslattelecom.data.responses.bills.extractFileOtp
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.data.responses.confirmationpage.ConfirmationPageResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractDataResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractResponse
import lv.gardalix.manslattelecom.data.responses.contracts.ContractsResponse
import lv.gardalix.manslattelecom.data.responses.contracts.TimeTableResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityConsumptionResponse
import lv.gardalix.manslattelecom.data.responses.electricity.ElectricityObjectsResponse
import lv.gardalix.manslattelecom.data.responses.electricity.NordPoolPricesResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceInfoResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDeviceSyncResponse
import lv.gardalix.manslattelecom.data.responses.networkmanagement.NetworkDevicesResponse
import lv.gardalix.manslattelecom.data.responses.notification.NotificationResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentMethodsResponse
import lv.gardalix.manslattelecom.data.responses.payments.BankLinkPaymentResponse
import lv.gardalix.manslattelecom.data.responses.services.ServicesResponse
import lv.gardalix.manslattelecom.data.responses.services.SplitPaymentResponse
import lv.gardalix.manslattelecom.data.responses.services.TVChannelResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponse
import lv.gardalix.manslattelecom.data.responses.specialoffer.SpecialOfferResponse
import lv.gardalix.manslattelecom.data.responses.translations.TranslationsResponseV2
import lv.gardalix.manslattelecom.data.responses.tvcampaigns.TVCampaignIdsResponse
import lv.gardalix.manslattelecom.data.responses.user.BaseUserResponse
import lv.gardalix.manslattelecom.data.responses.user.UserResponse
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractConsentData
import lv.gardalix.manslattelecom.domain.models.contracts.ServiceInstallationRequestModel
import lv.gardalix.manslattelecom.domain.models.electricity.SubmitMeasureModel
import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel
import lv.gardalix.manslattelecom.domain.models.networkmanagement.EditDeviceDataRequestModel
import lv.gardalix.manslattelecom.domain.models.payments.BankLinkPaymentParamsModel
import lv.gardalix.manslattelecom.domain.models.services.MacdRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesMacdOptionsModel
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsRequestParamsModel
import lv.gardalix.manslattelecom.domain.models.tvcampaigns.TVCampaignIdsRequestParamsModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import retrofit2.Response
import java.util.Locale

/**
 * Keeps no mutable state of its own. Each method reads a fresh token, and where needed the current
 * language, at call or subscription time. The internal fields can be reached from elsewhere in the
 * module; the other injected services stay private.
 */
class APIServiceImplementation 
constructor(
    internal val authProvider:AuthProvider,
    private val connectAPI:ConnectAPI,
    internal val gatewayAPI:GatewayAPI,
    internal val microServicesAPI:MicroServicesAPI,
    private val networkManagementAPI:NetworkManagementAPI,
    private val nordPoolAPI:NordPoolAPI,
    private val nordPoolTokenAPI:NordPoolTokenAPI,
    private val localeConfigurationManager:LocaleConfigurationManager
) : APIService {
    
    // Supplies credentials. getAccessToken suspends to produce the value passed to almost every
    // service call. Within this class, idToken and logoffRedirect are read only by
    // tellBackendUserLoggedOut.
    interface AuthProvider {
        suspend fun getAccessToken():String
        val idToken:String
        val logoffRedirect:String
    }
    
    // Computed on every read rather than stored, so a language change in the configuration manager
    // shows up in the next request that builds params or lowercases the language.
    internal val currentLanguage:String get() = localeConfigurationManager.getSelectedLanguage()

    // Bridges the suspending token provider into Rx by blocking on the IO dispatcher
    private fun getAccessTokenSingle(): Single<String> = Single.fromCallable { runBlocking (Dispatchers.IO) { getAccessTokenSuspending() } }
    // Thin delegate used by the suspend methods, which call it before their service call so the
    // request is made only once a token exists. Any exception from the provider propagates to the
    // caller unchanged.
    private suspend fun getAccessTokenSuspending(): String = authProvider.getAccessToken()
    // Because fromCallable runs only on subscription, each subscription fetches a new token before
    // the service call is built inside flatMap. If the token fetch throws, the chain ends with
    // onError and no request is sent.
    override fun getUser(): Single<BaseUserResponse> = getAccessTokenSingle().flatMap { accessToken ->  microServicesAPI.getUser(accessToken)}
    // Returns the raw Retrofit Response, so the caller inspects the HTTP code itself.
    // flatMapObservable turns the single token into the service's Observable.
    override fun changeUserNickname(nickname: String): Observable<Response<UserResponse>> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.changeUserNickname(nickname, accessToken) }
    // Sends no access token. The id token and redirect value are read from authProvider when this
    // method is called, not when the Completable is subscribed, because they are evaluated as
    // ordinary arguments.
    override fun tellBackendUserLoggedOut(): Completable = connectAPI.endSession(authProvider.logoffRedirect, authProvider.idToken)
    // Emits only completion or error; no body from the service reaches the caller.
    override fun changeUserActiveCustomerNr(activeCustomerNr: Int): Completable = getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.changeUserActiveCustomerNr(activeCustomerNr, accessToken) }

    // Builds a flat form-style map of four fixed keys plus two indexed keys per history value,
    // then posts it with a token. The map is finished before the token is requested, so the
    // timestamp records when this method ran rather than when it was subscribed.
    override fun logHistory(historyEntry: HistoryEntryModel): Completable {
        val params = hashMapOf<String, String>(
            "language" to currentLanguage,
            "actionType" to historyEntry.actionType,
            "customerNo" to historyEntry.activeCustomerNr.toString(),
            "actionDate" to DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss").print(DateTime.now())
        )
        // Indexes follow the map's key iteration order. For example, values {"p1" to "x", "p2" to
        // "y"} add values[0][actionParamTypeId]=p1, values[0][value]=x,
        // values[1][actionParamTypeId]=p2 and values[1][value]=y, for eight keys in total. An
        // empty map leaves only the four fixed keys.
        historyEntry.values.keys.forEachIndexed { index, id ->
            val value = historyEntry.values[id]!!
            params["values[${index}][actionParamTypeId]"] = id
            params["values[${index}][value]"] = value
        }
        // The token is fetched only at subscription; the params map captured here is already
        // complete.
        return getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.logUserActivity(params, accessToken) }
    }


    // Uses credentials passed in per call, not authProvider. Every invocation first requests a
    // token with userName and password, then sends its access_token as a Bearer value along with
    // the subscription key. Nothing is cached between calls.
    override fun getPrices(startDate: String, endDate: String, userName: String, password: String, subscriptionKey: String): Single<NordPoolPricesResponse> {
        return nordPoolTokenAPI.getToken(userName, password)
            .flatMap { nordPoolAPI.getPrices(startDate, endDate, subscriptionKey, "Bearer ${it.access_token}") }
            .map {
                // The reply is a list of entries; their values are merged into one response.
                if (it.isSuccessful && it.code() != 204) {
                    // A successful non-204 reply with a body has all entries' values flattened
                    // into one list. For example, two entries holding 3 and 4 values give one
                    // response of 7 values, with status derived from the code. A successful reply
                    // whose body is null becomes Error, and the real code is kept in statusCode.
                    it.body()?.let { entries -> NordPoolPricesResponse(entries.flatMap { entry -> entry.values }).apply { status = ResponseStatus.fromResponseCode(it.code()); statusCode = it.code() } }
                        ?: NordPoolPricesResponse().apply { status = ResponseStatus.Error; statusCode = it.code() }
                } else {
                    // Handles both 204 and unsuccessful replies: an empty response whose status
                    // and statusCode depend on the code alone.
                    NordPoolPricesResponse().apply { status = ResponseStatus.fromResponseCode(it.code()); statusCode = it.code() }
                }
            }
    }

    // The four required fields always go into the map. Each optional field is added only when
    // non-null, so absent values are left out of the map rather than sent as empty entries.
    override suspend fun getPaymentMethodSelectionUrl(params: BankLinkPaymentParamsModel): BankLinkPaymentResponse {
        val accessToken = getAccessTokenSuspending()
        // Inside this initializer, params still names the method parameter, because the new local
        // is not in scope until its declaration ends. After the apply block it names the map.
        val params = hashMapOf<String,String>(
            "type" to params.type,
            "referenceId" to params.referenceId,
            "language" to params.language,
            "amount" to params.amount
        ).apply {
            params.accountNo?.let { accountNo -> put("accountNo", accountNo) }
            params.customerNo?.let { customerNo -> put("customerNo", customerNo) }
            params.userId?.let { userId -> put("userId", userId) }
            params.description?.let { description -> put("description", description) }
            params.email?.let { email -> put("email", email) }
            params.successRedirectUrl?.let { successRedirectUrl -> put("successRedirectUrl", successRedirectUrl) }
            params.cancelRedirectUrl?.let { cancelRedirectUrl -> put("cancelRedirectUrl", cancelRedirectUrl) }
            params.failRedirectUrl?.let { failRedirectUrl -> put("failRedirectUrl", failRedirectUrl) }
            // The model's paymentMethodUrl is sent under the shorter key paymentMethod, not under
            // its own name.
            params.paymentMethodUrl?.let { paymentMethodUrl -> put("paymentMethod", paymentMethodUrl) }
        }
        // Passes the literal "no-cache" as the third argument, as getPaymentMethods does too.
        val r:Response<BankLinkPaymentResponse> = microServicesAPI.getPaymentMethodSelectionUrl(params, accessToken, "no-cache")
        // Conversion used by most suspend methods here. A successful 204 gives a fresh empty
        // instance. Another successful code gives the parsed body with status and code stamped on
        // it. A null body gives a fresh instance marked Error. A failure gives a fresh instance
        // whose status comes from the code.
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                // Class.newInstance needs an accessible no-argument constructor on the response
                // type; without one it throws instead of returning a response.
                BankLinkPaymentResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                // apply mutates and returns the same body object, so the elvis below returns that
                // body whenever it is non-null.
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                // A 2xx reply that has a code other than 204 but no body is reported as Error,
                // with statusCode still showing the real code, for example 200.
                b ?: BankLinkPaymentResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            // On failure the body is not read. For example, a 404 yields an empty instance with
            // statusCode 404 and the status that fromResponseCode maps 404 to.
            BankLinkPaymentResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Takes no arguments apart from the token and the "no-cache" value. The reply goes through the
    // same 204/body/error conversion as the payment URL call.
    override suspend fun getPaymentMethods(): BankLinkPaymentMethodsResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<BankLinkPaymentMethodsResponse> = microServicesAPI.getPaymentMethods(accessToken, "no-cache")
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                BankLinkPaymentMethodsResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: BankLinkPaymentMethodsResponse::class.java.newInstance().apply { status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            BankLinkPaymentMethodsResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Each emitted Response goes through toResponseWithStatus, so callers receive the typed list
    // response instead of Retrofit's wrapper.
    override fun getAdvanceDocumentList(customerNr: String, noCache: Boolean): Observable<AdvanceDocumentListResponse> =
        getAccessTokenSingle().flatMapObservable { accessToken ->  this@APIServiceImplementation.advanceDocumentListRequest(noCache, customerNr, accessToken) }
            .map { it.toResponseWithStatus() }


    // flatMap applies the function returned by extractFileOtp to each response, so each reply
    // becomes its own Observable of the OTP result.
    override fun getAdvancePdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.getAdvancePdfOtp(customerNr, billNr, accessToken) }.flatMap(extractFileOtp())
    // Uses the same endpoint as getFileResult, but hands the response to extractAdvanceDocumentPdf
    // instead of writing it to a file.
    override fun downloadDocumentPdf(otp: String): Observable<AdvanceDocumentPdfResponse> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.downloadDocumentPdf(otp, accessToken) }.flatMap(extractAdvanceDocumentPdf())
    // Runs the same OTP extraction as the bill and advance PDFs, then maps the result to its data
    // field, so only that value reaches the caller.
    override fun getQuestionFileOtp(id: String): Observable<String> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.getQuestionFileOtp(id, accessToken) }.flatMap(extractFileOtp()).map { it.data }

    // Fetches through the document PDF endpoint and passes the body to FileUtils.saveFile with the
    // given directory and name. A null body yields FileResult.Error without calling saveFile.
    override fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.downloadDocumentPdf(otp, accessToken) }.map { it.body()?.let { body -> FileUtils.saveFile(body, fileDir, fileName) } ?: FileResult.Error }
    // Emits an empty list when either the body or its data is null, so subscribers never receive
    // null.
    override fun getFileExtensions(): Observable<List<String>> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.getAcceptedFileExtensions(accessToken) }.map { it.body()?.data ?: emptyList() }

    // Unlike the bill list, the helper's result is passed through with no toResponseWithStatus
    // mapping.
    override fun getBillDetail(billNr: String, useNoCache: Boolean): Observable<BillDetailResponse> = getAccessTokenSingle().flatMapObservable { accessToken -> billDetailRequest(useNoCache, billNr, accessToken) }

    // Same cached-or-not dispatch as the advance document list, mapped to a typed response with
    // status.
    override fun getBillList(customerNr: String, noCache: Boolean): Observable<BillsResponse> =
        getAccessTokenSingle().flatMapObservable { accessToken ->  this@APIServiceImplementation.billListRequest(noCache, customerNr, accessToken) }
            .map { it.toResponseWithStatus() }

    // Mirrors getAdvancePdfOtp but calls the bill PDF OTP endpoint with the same customer and bill
    // numbers.
    override fun getBillPdfOtp(customerNr: String, billNr: String): Observable<FileOtpResponse> = getAccessTokenSingle().flatMapObservable { accessToken ->  microServicesAPI.getBillPdfOtp(customerNr, billNr, accessToken) }.flatMap(extractFileOtp())
    // With a customer number, a token is fetched and the customer endpoint is called. With null,
    // the guest endpoint is called without any token, which is the same request
    // getGuestSpecialOffers makes.
    override fun getSpecialOffers(type: Int, customerNr: Long?): Single<SpecialOfferResponse> {
        return customerNr?.let { customerNr -> getAccessTokenSingle().flatMap { accessToken -> microServicesAPI.getSpecialOffers(type, customerNr, accessToken, "no-cache") } }?.map { it.toResponseWithStatus() }
            ?: microServicesAPI.getGuestSpecialOffers(type, "no-cache").map { it.toResponseWithStatus() }
    }

    // Needs no login, since no access token is requested.
    override fun getGuestSpecialOffers(type: Int): Single<SpecialOfferResponse> = microServicesAPI.getGuestSpecialOffers(type, "no-cache").map { it.toResponseWithStatus() }

    // Returns typed settings through toResponseWithStatus; the four change methods below write
    // single settings.
    override fun getNotificationSettings(): Single<NotificationResponse> = getAccessTokenSingle().flatMap { accessToken -> microServicesAPI.getNotificationSettings(accessToken) }.map { it.toResponseWithStatus() }
    // The boolean is sent as a string flag: true becomes "Y" and false becomes "N". The three
    // methods below use the same encoding for their own settings.
    override fun changeBillNotification(notificationEnabled: Boolean): Completable = getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.changeBillNotification(if (notificationEnabled) "Y" else "N", accessToken) }
    override fun changeLoyaltyNotification(notificationEnabled: Boolean): Completable = getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.changeLoyaltyNotification(if (notificationEnabled) "Y" else "N", accessToken) }
    override fun changeContentNotification(notificationEnabled: Boolean): Completable = getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.changeContentNotification(if (notificationEnabled) "Y" else "N", accessToken) }
    override fun changeSystemNotification(notificationEnabled: Boolean): Completable = getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.changeSystemNotification(if (notificationEnabled) "Y" else "N", accessToken) }

    // Uses the same constant first argument as deleteNotificationToken, so both calls address a
    // token with matching parameters.
    override fun postNotificationToken(token: String): Completable = getAccessTokenSingle().flatMapCompletable { accessToken ->
        microServicesAPI.postNotificationToken("1", token, accessToken)
    }

    override fun deleteNotificationToken(token: String): Completable = getAccessTokenSingle().flatMapCompletable { accessToken ->
        microServicesAPI.deleteNotificationToken("1", token, accessToken)
    }

    // Takes the language as an argument instead of reading currentLanguage, so the caller decides
    // which language the contract list uses.
    override fun getContracts(customerNr: Long, language: String): Single<ContractsResponse> = getAccessTokenSingle().flatMap { accessToken -> microServicesAPI.getContracts(customerNr, language, accessToken) }.map { it.toResponseWithStatus() }
    // The service takes contractId before customerNr, the reverse of this method's parameter
    // order.
    override fun getContract(customerNr: Long, contractId: String): Single<ContractResponse> = getAccessTokenSingle().flatMap { accessToken -> microServicesAPI.getContract(contractId, customerNr, accessToken) }.map { it.toResponseWithStatus() }
    // The service's Single is returned unchanged, with no toResponseWithStatus mapping.
    override fun approveContract(contractId: String, customerNr: Long): Single<ContractDataResponse> = getAccessTokenSingle().flatMap { accessToken -> microServicesAPI.approveContract(contractId, customerNr, accessToken) }
    // Posts all ids in one request. For example, ids ["a", "b"] add contractIds[0]=a and
    // contractIds[1]=b to the language and customerNo keys. An empty list sends only those two
    // keys.
    override fun approveContracts(contractIds: List<String>, customerNr: Long): Completable {
        val params = hashMapOf<String, String>(
            "language" to currentLanguage,
            "customerNo" to customerNr.toString(),
        )
        contractIds.forEachIndexed { index, id -> params["contractIds[${index}]"] = id }
        return getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.approveContracts(params, accessToken) }
    }

    // Asks for the installation timetable of one order from a start date and applies the standard
    // 204/body/error conversion to the reply.
    override suspend fun getInstallationTimeTable(orderNumber: String, startDate: String): TimeTableResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<TimeTableResponse> = microServicesAPI.getTimeTable(orderNumber, startDate, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                TimeTableResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: TimeTableResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            TimeTableResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Passes the model's fields positionally in the order the service method declares, with
    // customerNr turned into a String. The reply gets the standard conversion into a base
    // response.
    override suspend fun makeReservation(requestModel: ServiceInstallationRequestModel): BaseRetrofitResponseV2 {
        val accessToken = getAccessTokenSuspending()
        val r:Response<BaseRetrofitResponseV2> = microServicesAPI.patchServiceInstallation(
            requestModel.customerNr.toString(),
            requestModel.orderNumber,
            requestModel.lowestLvlId,
            requestModel.start,
            requestModel.finish,
            requestModel.phoneNumber,
            requestModel.notes,
            accessToken
        )
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: BaseRetrofitResponseV2::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Sends a fixed label string together with the permission map as given. Only completion or an
    // error reaches the caller.
    override fun updatePermissions(customerNr: Long, id: String, permissionsMap: HashMap<String, Boolean>): Completable =
        getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.updatePermissions(customerNr, id, "mTet app Līgums", permissionsMap, accessToken) }

    // The gateway call's result is discarded, so this returns Unit on success and rethrows any
    // exception from the token fetch or the request.
    override suspend fun updateContractConsent(customerNr: Long, consentData:ContractConsentData) { getAccessTokenSuspending().let { accessToken -> gatewayAPI.updateContractConsent(customerNr, consentData, accessToken) } }

    // Lowercasing with Locale.ROOT makes the language value independent of the device's default
    // locale.
    override fun getNotifications(): Observable<Response<NotificationsResponse>> = getAccessTokenSingle().flatMapObservable { accessToken -> microServicesAPI.getNotifications(currentLanguage.lowercase(Locale.ROOT), accessToken) }
    override fun getThemes(): Observable<Response<CommunicationThemesResponse>> = getAccessTokenSingle().flatMapObservable { accessToken -> microServicesAPI.getThemes(currentLanguage.lowercase(Locale.ROOT), accessToken) }
    // Unlike notifications and themes, the questions request carries no language.
    override fun getQuestions(): Observable<Response<CommunicationQuestionsResponse>> = getAccessTokenSingle().flatMapObservable { accessToken -> microServicesAPI.getQuestions(accessToken) }
    // @JvmSuppressWildcards keeps the map's value type as exactly RequestBody in the JVM
    // signature, as Retrofit's part maps need. fileParts may be null when no files are attached.
    override fun postQuestion(parts: Map<String, @JvmSuppressWildcards RequestBody>, fileParts: Array<MultipartBody.Part>?): Observable<Response<CommunicationPostQuestionResponse>> = getAccessTokenSingle().flatMapObservable { accessToken -> microServicesAPI.postQuestion(parts, fileParts, accessToken) }
    override fun getQuestionDetails(id: String): Observable<Response<CommunicationQuestionsResponse>> = getAccessTokenSingle().flatMapObservable { accessToken -> microServicesAPI.getQuestionDetails(id, accessToken) }

    // Fetches split payments for one customer and returns the standard converted response.
    override suspend fun fetchSplitPayments(customerNr: Long): SplitPaymentResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<SplitPaymentResponse> = microServicesAPI.fetchSplitPayments(customerNr, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                SplitPaymentResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: SplitPaymentResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            SplitPaymentResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Always sends true as the consent value; there is no way to withdraw consent through this
    // method.
    override fun postCreditLimitConsent(customerNr: Long): Completable =
        getAccessTokenSingle().flatMapCompletable { accessToken -> microServicesAPI.postCreditLimitConsent(customerNr, true, accessToken) }

    // Reads the limit with a token and maps the reply through toResponseWithStatus.
    override fun getCreditLimit(customerNr: Long): Single<CreditLimitResponse> =
        getAccessTokenSingle().flatMap { accessToken -> microServicesAPI.getCreditLimit(customerNr, accessToken) }.map { it.toResponseWithStatus() }

    // The private helper chooses between the no-cache and cached object endpoints before the
    // status mapping.
    override fun getElectricityObjects(customerNr: String, noCache: Boolean): Observable<ElectricityObjectsResponse> =
        getAccessTokenSingle().flatMapObservable { accessToken -> this.electricityObjectsRequest(noCache, customerNr, accessToken) }.map { it.toResponseWithStatus() }

    // All four query values are passed through unchanged, and the reply is mapped to a typed
    // response with status.
    override fun getElectricityConsumption(customerNr: String, objectEIC: String, date: String, period: String): Observable<ElectricityConsumptionResponse> =
        getAccessTokenSingle().flatMapObservable { accessToken ->
            microServicesAPI.getElectricityConsumption(customerNr, objectEIC, date, period, accessToken)
        }.map { it.toResponseWithStatus() }

    // The Pair's second value, a Long, goes first to the service, followed by the model's counter
    // and reading fields.
    override fun submitElectricityReadings(data: Pair<SubmitMeasureModel, Long>): Completable {
        val model = data.first
        return getAccessTokenSingle().flatMapCompletable { accessToken ->
            microServicesAPI.submitElectricityReadings(data.second, model.counterId, model.newMeasure, model.rollover, model.overrideValidity, model.isPGP, accessToken)
        }
    }

    // Looks up channels by package id. The token is still sent, and the reply gets the standard
    // conversion.
    override suspend fun fetchTVChannels(tvPackageId: String): TVChannelResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<TVChannelResponse> = microServicesAPI.fetchTVChannels(tvPackageId, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                TVChannelResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: TVChannelResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            TVChannelResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }


    // Uses networkManagementAPI instead of the microservices interface, with the same
    // 204/body/error conversion.
    override suspend fun getNetworkDevices(customerNr: Long): NetworkDevicesResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<NetworkDevicesResponse> = networkManagementAPI.getNetworkDevices(customerNr, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                NetworkDevicesResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: NetworkDevicesResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            NetworkDevicesResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Takes a device id in addition to the customer number and returns the standard converted
    // device information.
    override suspend fun getDeviceNetworks(customerNr: Long, deviceId: String): NetworkDeviceInfoResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<NetworkDeviceInfoResponse> = networkManagementAPI.getDeviceNetworks(customerNr, deviceId, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                NetworkDeviceInfoResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: NetworkDeviceInfoResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            NetworkDeviceInfoResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Shares its response type with getDeviceSyncStatus, but calls a separate endpoint.
    override suspend fun syncDevice(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<NetworkDeviceSyncResponse> = networkManagementAPI.syncDevice(customerNr, deviceId, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                NetworkDeviceSyncResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: NetworkDeviceSyncResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            NetworkDeviceSyncResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Same conversion and arguments as syncDevice, calling the status endpoint instead.
    override suspend fun getDeviceSyncStatus(customerNr: Long, deviceId: String): NetworkDeviceSyncResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<NetworkDeviceSyncResponse> = networkManagementAPI.getDeviceSyncStatus(customerNr, deviceId, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                NetworkDeviceSyncResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: NetworkDeviceSyncResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            NetworkDeviceSyncResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // A successful 204 comes back as an empty base response whose status is taken from that code.
    override suspend fun rebootDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 {
        val accessToken = getAccessTokenSuspending()
        val r:Response<BaseRetrofitResponseV2> = networkManagementAPI.rebootDevice(customerNr, deviceId, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: BaseRetrofitResponseV2::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Differs from rebootDevice only in the network management endpoint it calls.
    override suspend fun factoryResetDevice(customerNr: Long, deviceId: String): BaseRetrofitResponseV2 {
        val accessToken = getAccessTokenSuspending()
        val r:Response<BaseRetrofitResponseV2> = networkManagementAPI.factoryResetDevice(customerNr, deviceId, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: BaseRetrofitResponseV2::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Sends one key and value pair for the device taken from the request model, then applies the
    // standard conversion.
    override suspend fun editDeviceData(requestModel: EditDeviceDataRequestModel): BaseRetrofitResponseV2 {
        val accessToken = getAccessTokenSuspending()
        val r:Response<BaseRetrofitResponseV2> = networkManagementAPI.editDeviceData(requestModel.customerNr, requestModel.deviceId, requestModel.key, requestModel.value, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: BaseRetrofitResponseV2::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            BaseRetrofitResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // The service takes language before alertFlow, the reverse of this method's parameter order.
    override suspend fun getConfirmationPage(customerNumber: String, orderNumber: String, alertFlow: Boolean, language: String): ConfirmationPageResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<ConfirmationPageResponse> = microServicesAPI.getConfirmationPage(customerNumber, orderNumber, language, alertFlow, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                ConfirmationPageResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: ConfirmationPageResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            ConfirmationPageResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Works in two steps. The gateway call returns an initial reply, then
    // getKafkaOperationResultFor uses macdOptionsCallback to fetch the operation result. That
    // result is mapped to one of the model's Error, KafkaError or Data cases.
    override suspend fun getMacdOptionsList(parameters: MacdRequestParamsModel): ServicesMacdOptionsModel {
        val accessToken = getAccessTokenSuspending()
        val r = gatewayAPI.getMacdOptions(
            assetId = parameters.id,
            customerNr = parameters.customerNr,
            accessToken = accessToken
        )
        // Receives the first Retrofit reply together with a callback that looks up a result by
        // operation id through the gateway.
        return getKafkaOperationResultFor(r, macdOptionsCallback).let { kafkaData ->
            when {
                // Branch order matters. A missing result or an operation error gives plain Error
                // before errorKey is checked, so KafkaError is produced only when both are absent.
                kafkaData == null -> {
                    ServicesMacdOptionsModel.Error
                }
                kafkaData.operationError != null -> {
                    ServicesMacdOptionsModel.Error
                }
                kafkaData.errorKey != null -> {
                    // errorKey is read again with !! because the compiler cannot smart-cast this
                    // property after the null check above.
                    ServicesMacdOptionsModel.KafkaError(
                        errorKey = kafkaData.errorKey!!,
                        reason = kafkaData.reason
                    )
                }
                else -> {
                    // The data field holds JSON text, and it is decoded only when present; a null
                    // data field gives Error.
                    kafkaData.data?.let { data ->
                        try {
                            // A new Json instance is built on each call from
                            // servicesMacdJsonConfig, so fields in the text that Data lacks do not
                            // cause a failure.
                            Json(builderAction = servicesMacdJsonConfig).let { json ->
                                json.decodeFromString(deserializer = ServicesMacdOptionsModel.Data.serializer(), string = data)
                            }
                        }catch (ex:Exception){
                            // Any exception from decoding, such as malformed text or a missing
                            // required field, becomes the plain Error case instead of propagating.
                            ServicesMacdOptionsModel.Error
                        }
                    } ?: ServicesMacdOptionsModel.Error
                }
            }
        }
    }

    // No access token is requested. The language and group are sent as their value and requestPath
    // forms.
    override suspend fun fetchTranslations(params: TranslationsRequestParamsModel): TranslationsResponseV2 {
        val r:Response<TranslationsResponseV2> = gatewayAPI.fetchTranslations(language = params.language.value, group = params.group.requestPath)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                TranslationsResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: TranslationsResponseV2::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            TranslationsResponseV2::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Reads services from the gateway for one customer and applies the standard conversion.
    override suspend fun fetchServices(customerNr: Long): ServicesResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<ServicesResponse> = gatewayAPI.fetchServices(customerNr, accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                ServicesResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: ServicesResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            ServicesResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // Sends the timestamp, target URL and hash from the params unchanged, and converts the reply
    // like the other suspend calls.
    override suspend fun getAuthorizedWebUrl(params: AuthorizedWebUrlRequestParamsModel): AuthorizedWebUrlResponse {
        val accessToken = getAccessTokenSuspending()
        val r:Response<AuthorizedWebUrlResponse> = microServicesAPI.postWebViewUrlAuthenticationRequest(timestamp = params.timestamp, targetUrl = params.targetUrl, hash = params.hash, accessToken = accessToken)
        return if (r.isSuccessful) {
            if (r.code() == 204) {
                AuthorizedWebUrlResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            } else {
                val b = r.body()
                b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                b ?: AuthorizedWebUrlResponse::class.java.newInstance().apply{ status = ResponseStatus.Error; statusCode = r.code() }
            }
        } else {
            AuthorizedWebUrlResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
        }
    }

    // The token is fetched only in the branch with a customer number. Without one, the
    // unauthorized endpoint is called with no token, and both branches use the same conversion.
    override suspend fun fetchTVCampaignIds(params: TVCampaignIdsRequestParamsModel): TVCampaignIdsResponse {
        return params.customerNumOrNull()?.let { customerNr ->
            val accessToken = getAccessTokenSuspending()
            // Named arguments bind the customer number and token to the gateway method's
            // parameters by name.
            val r: Response<TVCampaignIdsResponse> = gatewayAPI.getTVCampaignsForCustomer(customerId = customerNr, accessToken = accessToken)
            if (r.isSuccessful) {
                if (r.code() == 204) {
                    TVCampaignIdsResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code()
                    }
                } else {
                    val b = r.body()
                    b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                    b ?: TVCampaignIdsResponse::class.java.newInstance().apply { status = ResponseStatus.Error; statusCode = r.code() }
                }
            } else {
                TVCampaignIdsResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            }
        } ?: run {
            // No customer number: fall back to the campaigns for unauthorized users
            val r: Response<TVCampaignIdsResponse> = gatewayAPI.getTVCampaignsForUnauthorizedUser()
            // Same conversion as the customer branch, applied to the reply from the endpoint
            // called without a token.
            if (r.isSuccessful) {
                if (r.code() == 204) {
                    TVCampaignIdsResponse::class.java.newInstance().apply {
                        status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code()
                    }
                } else {
                    val b = r.body()
                    b?.apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
                    b ?: TVCampaignIdsResponse::class.java.newInstance().apply { status = ResponseStatus.Error; statusCode = r.code() }
                }
            } else {
                TVCampaignIdsResponse::class.java.newInstance().apply { status = ResponseStatus.fromResponseCode(r.code()); statusCode = r.code() }
            }
        }
    }

    // Picks the cached or the no-cache endpoint (see the *Request classes).
    private fun advanceDocumentListRequest(noCache: Boolean, customerNr: String, accessToken: String) = AdvanceDocumentListRequest(noCache, this, customerNr).invoke(accessToken)
    // Builds a BillListRequest from the flag, this instance and the customer number, and invokes
    // it with the token.
    private fun billListRequest(noCache: Boolean, customerNr: String, accessToken: String) = BillListRequest(noCache, this, customerNr).invoke(accessToken)
    // Same construction as the bill list, keyed by bill number instead of customer number.
    private fun billDetailRequest(useNoCache: Boolean, billNr: String, accessToken: String) = BillDetailRequest(useNoCache, this, billNr).invoke(accessToken)
    // Chooses here between the no-cache and cached electricity object endpoints, without a
    // separate request class.
    private fun electricityObjectsRequest(noCache: Boolean, customerNr: String, accessToken: String) =
        if (noCache) microServicesAPI.getElectricityObjectsNoCache(customerNr, accessToken) else microServicesAPI.getElectricityObjects(customerNr, accessToken)

    // Declared after the methods, but it is initialized during construction, before any method can
    // use it. Each call sends one gateway request for the given operation id.
    private val macdOptionsCallback: suspend (String) -> Response<JsonObject> = { operationId -> gatewayAPI.getResultForKafka(operationId) }
    // Turns on ignoreUnknownKeys for the Json instances built in getMacdOptionsList.
    private val servicesMacdJsonConfig: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
}
