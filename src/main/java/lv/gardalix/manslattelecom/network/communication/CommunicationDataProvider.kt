/*
 * Rx contract for reading notifications, questions and themes, posting a multipart question and
 * fetching files; the fetch and post calls emit whole Retrofit Responses, so the status is
 * visible.
 */
package lv.gardalix.manslattelecom.network.communication

import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

interface CommunicationDataProvider {

    fun getNotifications(): Observable<Response<NotificationsResponse>>

    fun getQuestions(): Observable<Response<CommunicationQuestionsResponse>>
    fun getQuestionDetails(id: String): Observable<Response<CommunicationQuestionsResponse>>
    fun getThemes(): Observable<Response<CommunicationThemesResponse>>
    fun postQuestion(
        parts: Map<String, RequestBody>,
        fileParts: Array<MultipartBody.Part?>
    ): Observable<Response<CommunicationPostQuestionResponse>>

    fun getQuestionFileOtp(id: String): Observable<String>
    /**
     * Takes the string emitted by getQuestionFileOtp, plus a target directory and a file name.
     */
    fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult>
}
