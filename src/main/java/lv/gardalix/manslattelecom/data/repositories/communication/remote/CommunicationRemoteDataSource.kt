/*
 * The class serves the communication data source from a network provider. File OTP, file result
 * and extension lookups pass straight through. Notifications, themes, questions, question details
 * and question posting each map a raw HTTP reply into a typed response that carries a status and
 * the HTTP code, using the same branches every time. Because of that mapping, callers get a
 * response object even for empty or failed replies. The storage, seen-id and clearing members
 * throw IllegalAccessError, so only the network-backed members can be used on this class.
 */
package lv.gardalix.manslattelecom.data.repositories.communication.remote

import io.reactivex.Observable

import lv.gardalix.manslattelecom.data.api.providers.CommunicationProvider
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource
import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state of its own: each call goes to the injected provider, so the returned Observable
 * behaves like the provider's, with only a map step added for the typed responses.
 */
class CommunicationRemoteDataSource(private val provider: CommunicationProvider) :
    CommunicationDataSource {
    override fun getFileOtp(id: String): Observable<String> {
        return provider.getQuestionFileOtp(id)
    }

    /**
     * The OTP and path parts are passed through unchanged, and no status mapping is applied, so
     * failures reach the caller however the provider reports them.
     */
    override fun getFileResult(
        otp: String,
        fileDir: String,
        fileName: String
    ): Observable<FileResult> {
        return provider.getFileResult(otp, fileDir, fileName)
    }

    override fun getFileExtensions(): Observable<List<String>> {
        return provider.getFileExtensions()
    }

    override fun getNotifications(): Observable<NotificationsResponse> {
        // A successful 204 has no body, so a fresh NotificationsResponse is built and given the
        // status derived from 204. Other successful replies use the parsed body. Failed replies
        // get a fresh instance whose status comes from their code.
        return provider.getNotifications().map {
            // Declared as the base type so the parsed body and a reflectively built instance can
            // share one variable. The cast at the end narrows it back.
            var result: BaseRetrofitResponseV2?

            if (it.isSuccessful) {
                if (it.code() == 204) {
                    // newInstance needs an accessible no-argument constructor on
                    // NotificationsResponse. Without one it throws, and the map turns that into an
                    // error on the Observable.
                    result = NotificationsResponse::class.java.newInstance()
                    result.status = ResponseStatus.fromResponseCode(it.code())
                    result.statusCode = it.code()
                } else {
                    result = it.body()
                    // Safe calls are needed because a 2xx reply other than 204 can still have a
                    // null body.
                    result?.status = ResponseStatus.fromResponseCode(it.code())
                    result?.statusCode = it.code()
                    // For example, a 200 with an empty body ends as a fresh instance with status
                    // Error and statusCode 200, not the status fromResponseCode(200) would give.
                    if (result == null) {
                        result = NotificationsResponse::class.java.newInstance()
                        result.status = ResponseStatus.Error
                        result.statusCode = it.code()
                    }
                }
            } else {
                // For example, a 500 reply gives a fresh instance with status
                // fromResponseCode(500) and statusCode 500. Any error body in the reply is not
                // read.
                result = NotificationsResponse::class.java.newInstance()
                result.status = ResponseStatus.fromResponseCode(it.code())
                result.statusCode = it.code()
            }
            // Every branch has assigned a non-null value to result by this point.
            return@map result as NotificationsResponse
        }
    }

    override fun getThemes(): Observable<CommunicationThemesResponse> {
        // Same mapping as getNotifications, with CommunicationThemesResponse as the type built for
        // 204, empty-body and failed replies.
        return provider.getThemes().map {
            var result: BaseRetrofitResponseV2?

            if (it.isSuccessful) {
                if (it.code() == 204) {
                    result = CommunicationThemesResponse::class.java.newInstance()
                    result.status = ResponseStatus.fromResponseCode(it.code())
                    result.statusCode = it.code()
                } else {
                    result = it.body()
                    result?.status = ResponseStatus.fromResponseCode(it.code())
                    result?.statusCode = it.code()
                    if (result == null) {
                        result = CommunicationThemesResponse::class.java.newInstance()
                        result.status = ResponseStatus.Error
                        result.statusCode = it.code()
                    }
                }
            } else {
                result = CommunicationThemesResponse::class.java.newInstance()
                result.status = ResponseStatus.fromResponseCode(it.code())
                result.statusCode = it.code()
            }
            return@map result as CommunicationThemesResponse
        }
    }

    override fun getQuestions(): Observable<CommunicationQuestionsResponse> {
        // Same mapping again, with CommunicationQuestionsResponse built for 204, empty-body and
        // failed replies.
        return provider.getQuestions().map {
            var result: BaseRetrofitResponseV2?

            if (it.isSuccessful) {
                if (it.code() == 204) {
                    result = CommunicationQuestionsResponse::class.java.newInstance()
                    result.status = ResponseStatus.fromResponseCode(it.code())
                    result.statusCode = it.code()
                } else {
                    result = it.body()
                    result?.status = ResponseStatus.fromResponseCode(it.code())
                    result?.statusCode = it.code()
                    if (result == null) {
                        result = CommunicationQuestionsResponse::class.java.newInstance()
                        result.status = ResponseStatus.Error
                        result.statusCode = it.code()
                    }
                }
            } else {
                result = CommunicationQuestionsResponse::class.java.newInstance()
                result.status = ResponseStatus.fromResponseCode(it.code())
                result.statusCode = it.code()
            }
            return@map result as CommunicationQuestionsResponse
        }
    }

    override fun getQuestionDetails(id: String): Observable<CommunicationQuestionsResponse> {
        // The id goes to the provider unchanged. The reply is mapped into the same
        // CommunicationQuestionsResponse type as the question list.
        return provider.getQuestionDetails(id).map {
            var result: BaseRetrofitResponseV2?

            if (it.isSuccessful) {
                if (it.code() == 204) {
                    result = CommunicationQuestionsResponse::class.java.newInstance()
                    result.status = ResponseStatus.fromResponseCode(it.code())
                    result.statusCode = it.code()
                } else {
                    result = it.body()
                    result?.status = ResponseStatus.fromResponseCode(it.code())
                    result?.statusCode = it.code()
                    if (result == null) {
                        result = CommunicationQuestionsResponse::class.java.newInstance()
                        result.status = ResponseStatus.Error
                        result.statusCode = it.code()
                    }
                }
            } else {
                result = CommunicationQuestionsResponse::class.java.newInstance()
                result.status = ResponseStatus.fromResponseCode(it.code())
                result.statusCode = it.code()
            }
            return@map result as CommunicationQuestionsResponse
        }
    }

    override fun postQuestion(
        parts: Map<String, RequestBody>,
        fileParts: Array<MultipartBody.Part>?
    ): Observable<CommunicationPostQuestionResponse> {
        // fileParts may be null; it is passed to the provider unchanged.
        // The reply gets the same status mapping as the reads above.
        return provider.postQuestion(parts, fileParts).map {
            var result: BaseRetrofitResponseV2?

            if (it.isSuccessful) {
                if (it.code() == 204) {
                    // For example, a 204 answer to a post yields an empty
                    // CommunicationPostQuestionResponse whose status comes from
                    // fromResponseCode(204) and whose statusCode is 204.
                    result = CommunicationPostQuestionResponse::class.java.newInstance()
                    result.status = ResponseStatus.fromResponseCode(it.code())
                    result.statusCode = it.code()
                } else {
                    result = it.body()
                    result?.status = ResponseStatus.fromResponseCode(it.code())
                    result?.statusCode = it.code()
                    if (result == null) {
                        result = CommunicationPostQuestionResponse::class.java.newInstance()
                        result.status = ResponseStatus.Error
                        result.statusCode = it.code()
                    }
                }
            } else {
                result = CommunicationPostQuestionResponse::class.java.newInstance()
                result.status = ResponseStatus.fromResponseCode(it.code())
                result.statusCode = it.code()
            }
            return@map result as CommunicationPostQuestionResponse
        }
    }

    override fun storeQuestionDetails(id: String, response: CommunicationQuestionsResponse) {
        // IllegalAccessError is an Error, not an Exception, so a caller's catch of Exception will
        // not stop it.
        throw IllegalAccessError("storeQuestionDetails called on remote data source")
    }

    override fun storeNotifications(notifications: NotificationsResponse) {
        throw IllegalAccessError("storeNotifications called on remote data source")
    }

    /**
     * The throw happens before any Observable exists, so it reaches the caller directly rather
     * than through a subscriber's error path.
     */
    override fun getSeenIds(): Observable<List<String>> {
        throw IllegalAccessError("Calling getSeenIds on remote data source")
    }

    override fun addSeenAlertId(id: String) {
        throw IllegalAccessError("Calling addSeenAlertId on remote data source")
    }

    override fun clearAlerts() {
        // Like the other members below, this always throws, so clearing alerts cannot be done
        // through this class.
        throw IllegalAccessError("Calling clearAlerts on remote data source")
    }

    override fun clearNotifications() {
        throw IllegalAccessError("Calling clearNotifications on remote data source")
    }

    override fun storeThemes(themes: CommunicationThemesResponse) {
        // Storing themes always throws here, so themes fetched by getThemes are kept only if the
        // caller stores them through some other data source.
        throw IllegalAccessError("Calling storeThemes on remote data source")
    }

    override fun storeQuestions(questions: CommunicationQuestionsResponse) {
        throw IllegalAccessError("Calling storeQuestions on remote data source")
    }
}
