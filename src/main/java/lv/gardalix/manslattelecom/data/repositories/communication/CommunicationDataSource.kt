/*
 * Declares the operations a communication data source offers. Reads return RxJava Observables of
 * notifications, themes, questions, question details, seen alert ids, file data and allowed file
 * extensions. The store, add and clear methods write to or remove from a source's own state, so a
 * caller can read a response from one implementation and save it into another through the same
 * type.
 */
package lv.gardalix.manslattelecom.data.repositories.communication

import io.reactivex.Observable
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface CommunicationDataSource {

    fun getNotifications(): Observable<NotificationsResponse>
    fun getSeenIds(): Observable<List<String>>
    fun getThemes(): Observable<CommunicationThemesResponse>
    fun getQuestions(): Observable<CommunicationQuestionsResponse>
    fun getQuestionDetails(id: String): Observable<CommunicationQuestionsResponse>
    fun getFileOtp(id: String): Observable<String>

    fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult>
    fun getFileExtensions(): Observable<List<String>>
    /**
     * fileParts is nullable, so a question can be posted with no attached files.
     */
    fun postQuestion(
            parts: Map<String, RequestBody>,
            fileParts: Array<MultipartBody.Part>?
    ): Observable<CommunicationPostQuestionResponse>

    // Store
    fun storeNotifications(notifications: NotificationsResponse)
    fun storeThemes(themes: CommunicationThemesResponse)
    fun storeQuestions(questions: CommunicationQuestionsResponse)
    /**
     * Unlike the other store methods, details are tied to the question id they belong to.
     */
    fun storeQuestionDetails(id: String, response: CommunicationQuestionsResponse)
    fun addSeenAlertId(id: String)
    fun clearAlerts()
    fun clearNotifications()
}
