/*
 * Declares the communication data contract: notifications, themes, the question list and per-id
 * question details, seen alert ids, posting questions and fetching files, with every read returned
 * as an RxJava Observable. The local implementation in this document serves only the cache-backed
 * reads, writes and clears, and throws on posting and file calls.
 */
package lv.gardalix.manslattelecom.repository.communication

import io.reactivex.Observable
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CommunicationDataSource {
    fun getNotifications(): Observable<NotificationsResponse>
    fun getThemes(): Observable<CommunicationThemesResponse>
    fun getQuestions(): Observable<CommunicationQuestionsResponse>
    fun getQuestionDetails(id: String): Observable<CommunicationQuestionsResponse>

    /**
     * Write-side counterparts of the four getters, taking the same response types those getters
     * emit.
     */
    fun storeQuestionDetails(id: String, response: CommunicationQuestionsResponse)
    fun storeThemes(themes: CommunicationThemesResponse)
    fun storeQuestions(questions: CommunicationQuestionsResponse)
    fun storeNotifications(notifications: NotificationsResponse)

    /**
     * Reads and writes of alert ids; getSeenIds emits plain id strings, and addSeenAlertId adds
     * one id at a time.
     */
    fun getSeenIds(): Observable<List<String>>
    fun addSeenAlertId(id: String)

    /**
     * fileParts is nullable, so a question can be posted with no attachments.
     */
    fun postQuestion(parts: Map<String, RequestBody>, fileParts: Array<MultipartBody.Part>?): Observable<CommunicationPostQuestionResponse>

    /**
     * clearAlerts and clearNotifications differ only in what each implementation chooses to
     * delete.
     */
    fun clearAlerts()
    fun clearNotifications()

    fun getFileOtp(id: String): Observable<String>
    fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult>
}
