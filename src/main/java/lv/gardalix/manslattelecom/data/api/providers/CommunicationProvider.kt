/*
 * A contract for the messaging area: themes, questions, question details, notifications, file
 * attachments and posting a question, with all results returned as Observables. Several calls wrap
 * their result in a Retrofit Response, so HTTP status handling is left to the caller.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Observable

import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

interface CommunicationProvider {

    fun getFileExtensions(): Observable<List<String>>

    fun getThemes(): Observable<Response<CommunicationThemesResponse>>

    fun getQuestions(): Observable<Response<CommunicationQuestionsResponse>>

    fun getQuestionDetails(id: String): Observable<Response<CommunicationQuestionsResponse>>

    /**
     * Returns the otp as a plain String rather than as a response object.
     */
    fun getQuestionFileOtp(id: String): Observable<String>

    /**
     * Takes an otp string plus the target directory and file name that the resulting file is tied
     * to.
     */
    fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult>

    /**
     * fileParts is nullable, so a question can be posted with only the named text parts.
     */
    fun postQuestion(parts: Map<String, RequestBody>, fileParts: Array<MultipartBody.Part>?): Observable<Response<CommunicationPostQuestionResponse>>

    fun getNotifications(): Observable<Response<NotificationsResponse>>

}
