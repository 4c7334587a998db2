/*
 * Turns the provider's raw HTTP responses for notifications, themes, questions, question details
 * and question posting into response objects that always carry a status and the numeric HTTP code,
 * so callers can read the outcome from one object and not from transport details. Each of those
 * five methods maps the provider's Observable through the same three-way rule: no-content, success
 * with a body, and failure. File OTP and file download calls pass straight through. Every storage,
 * seen-id and clearing operation throws instead, because this class only talks to the network.
 */
package lv.gardalix.manslattelecom.repository.communication.remote

import io.reactivex.Observable
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.CommunicationDataProvider
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationDataSource
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The provider is the only collaborator and holds no state here, so every call issues a fresh
 * request through it.
 */
class RemoteCommunicationDataSource(private val provider: CommunicationDataProvider) : CommunicationDataSource {

    /**
     * The mapping runs once per emitted response, and each branch returns a NotificationsResponse.
     * For example, a 500 reply yields a new object with statusCode 500 and status from
     * fromResponseCode(500). Any error the provider Observable itself emits is not mapped and
     * passes on to the subscriber.
     */
    override fun getNotifications(): Observable<NotificationsResponse> {
        return provider.getNotifications().map {
            when {
                // A 204 reply has no body to read, so an empty object is built, and its status
                // comes from the code rather than being forced to ERROR.
                it.isSuccessful -> if (it.code() == 204){
                    NotificationsResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    // On a successful reply with content, the status and code are written onto the
                    // deserialized body itself, so the caller keeps the payload together with the
                    // outcome.
                    it.body()?.let { body ->
                        body.status = ResponseStatus.fromResponseCode(it.code())
                        body.statusCode = it.code()
                    }
                    // A success code with a missing body becomes an ERROR object. For example, a
                    // 200 reply whose body() is null yields status ERROR with statusCode 200.
                    it.body() ?: NotificationsResponse().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }
                else -> {
                    // Failure replies drop any error body and keep only the status derived from
                    // the code and the code itself.
                    NotificationsResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
        }
    }

    /**
     * Same three-way mapping as getNotifications, producing CommunicationThemesResponse objects.
     */
    override fun getThemes(): Observable<CommunicationThemesResponse> {
        return provider.getThemes().map {
            when {
                it.isSuccessful -> if (it.code() == 204){
                    CommunicationThemesResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.let { body ->
                        body.status = ResponseStatus.fromResponseCode(it.code())
                        body.statusCode = it.code()
                    }
                    it.body() ?: CommunicationThemesResponse().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }
                else -> {
                    CommunicationThemesResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
        }
    }

    /**
     * Same three-way mapping, producing CommunicationQuestionsResponse objects for the question
     * list.
     */
    override fun getQuestions(): Observable<CommunicationQuestionsResponse> {
        return provider.getQuestions().map {
            when {
                it.isSuccessful -> if (it.code() == 204){
                    CommunicationQuestionsResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.let { body ->
                        body.status = ResponseStatus.fromResponseCode(it.code())
                        body.statusCode = it.code()
                    }
                    it.body() ?: CommunicationQuestionsResponse().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }
                else -> {
                    CommunicationQuestionsResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
        }
    }

    /**
     * Same mapping for a single question, given by id. Its result type is the same one the list
     * uses.
     */
    override fun getQuestionDetails(id: String): Observable<CommunicationQuestionsResponse> {
        return provider.getQuestionDetails(id).map {
            when {
                it.isSuccessful -> if (it.code() == 204){
                    CommunicationQuestionsResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.let { body ->
                        body.status = ResponseStatus.fromResponseCode(it.code())
                        body.statusCode = it.code()
                    }
                    it.body() ?: CommunicationQuestionsResponse().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }
                else -> {
                    CommunicationQuestionsResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
        }
    }

    /**
     * The text parts and the optional, possibly null-holding file part array go to the provider
     * unchanged. The reply is mapped by the same 204, success-with-body and failure rule.
     */
    override fun postQuestion(parts: Map<String, RequestBody>, fileParts: Array<MultipartBody.Part?>?): Observable<CommunicationPostQuestionResponse> {
        return provider.postQuestion(parts, fileParts).map {
            when {
                it.isSuccessful -> if (it.code() == 204){
                    CommunicationPostQuestionResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                } else {
                    it.body()?.let { body ->
                        body.status = ResponseStatus.fromResponseCode(it.code())
                        body.statusCode = it.code()
                    }
                    it.body() ?: CommunicationPostQuestionResponse().apply {
                        status = ResponseStatus.ERROR
                        statusCode = it.code()
                    }
                }
                else -> {
                    CommunicationPostQuestionResponse().apply {
                        status = ResponseStatus.fromResponseCode(it.code())
                        statusCode = it.code()
                    }
                }
            }
        }
    }

    /**
     * No status wrapping is done here. The provider's Observable of the OTP string is returned as
     * is, so failures reach the subscriber only as stream errors.
     */
    override fun getFileOtp(id: String): Observable<String> {
        return provider.getQuestionFileOtp(id)
    }

    /**
     * Also a direct pass-through. The otp is presumably the value obtained from getFileOtp, and is
     * forwarded with the directory and file name.
     */
    override fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult> {
        return provider.getFileResult(otp, fileDir, fileName)
    }

    /**
     * This and every method below it throw IllegalAccessError at call time, before any Observable
     * exists. IllegalAccessError is a java.lang.Error, so a catch of Exception around the call
     * will not intercept it.
     */
    override fun storeQuestionDetails(id: String, response: CommunicationQuestionsResponse) {
        throw IllegalAccessError("storeQuestionDetails called on remote data source")
    }

    override fun storeNotifications(notifications: NotificationsResponse) {
        throw IllegalAccessError("storeNotifications called on remote data source")
    }

    override fun getSeenIds(): Observable<List<String>> {
        throw IllegalAccessError("Calling getSeenIds on remote data source")
    }

    override fun addSeenAlertId(id: String) {
        throw IllegalAccessError("Calling addSeenAlertId on remote data source")
    }

    override fun clearAlerts() {
        throw IllegalAccessError("Calling clearAlerts on remote data source")
    }

    override fun clearNotifications() {
        throw IllegalAccessError("Calling clearNotifications on remote data source")
    }

    override fun storeThemes(themes: CommunicationThemesResponse) {
        throw IllegalAccessError("Calling storeThemes on remote data source")
    }

    override fun storeQuestions(questions: CommunicationQuestionsResponse) {
        throw IllegalAccessError("Calling storeQuestions on remote data source")
    }
}
