/*
 * Caches communication responses in a database through CommunicationDao, keeping each as Gson JSON
 * with a creation time from getNow(). A read parses the cached JSON only while its age is below a
 * time-to-live. A stale entry yields an error Observable instead, and for notifications, themes
 * and questions the stale row is also deleted. Seen alert ids are kept as plain rows and read back
 * as strings. Posting and file operations throw IllegalAccessError, so callers must route them to
 * another CommunicationDataSource.
 */
package lv.gardalix.manslattelecom.data.repositories.communication.local

import com.google.gson.Gson
import io.reactivex.Observable
import lv.gardalix.manslattelecom.data.database.communication.CommunicationDao
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationQuestionDetailsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationQuestionsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.CommunicationThemesEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.NotificationsEntity
import lv.gardalix.manslattelecom.data.database.communication.entities.SeenIdEntity
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataSource
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.data.utils.getNow
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class CommunicationLocalDataSource(private val communicationDao: CommunicationDao) : CommunicationDataSource {

    /**
     * Created on first use and then reused for every serialisation and parse in this class.
     */
    private val gson: Gson by lazy { Gson() }

    override fun getNotifications(): Observable<NotificationsResponse> =
            communicationDao.getNotifications().flatMapObservable {
                val now = getNow()
                // Age is now minus the stored creation time, checked against
                // NotificationsTimeToLive (600). For example, a row created at 1000 read at 1500
                // has age 500 and is parsed, but read at 1700 it has age 700, so the row is
                // deleted and an error is emitted.
                if (now - it.created < NotificationsTimeToLive) {
                    Observable.just(gson.fromJson(it.data, NotificationsResponse::class.java))
                } else {
                    // Deleting here means the next read finds no row rather than the same stale
                    // one.
                    communicationDao.deleteNotifications()
                    Observable.error(Throwable("Cache was stale"))
                }
            }

    override fun getThemes(): Observable<CommunicationThemesResponse> =
            communicationDao.getThemes().flatMapObservable {
                val now = getNow()
                // Themes and questions share MessagesTimeToLive (7200), so they stay fresh twelve
                // times longer than notifications.
                if (now - it.created < MessagesTimeToLive) {
                    Observable.just(gson.fromJson(it.data, CommunicationThemesResponse::class.java))
                } else {
                    communicationDao.deleteThemes()
                    Observable.error(Throwable("Cache was stale"))
                }
            }

    override fun getQuestions(): Observable<CommunicationQuestionsResponse> =
            communicationDao.getQuestions().flatMapObservable {
                val now = getNow()
                if (now - it.created < MessagesTimeToLive) {
                    Observable.just(gson.fromJson(it.data, CommunicationQuestionsResponse::class.java))
                } else {
                    communicationDao.deleteQuestions()
                    Observable.error(Throwable("Cache was stale"))
                }
            }

    override fun getQuestionDetails(id: String): Observable<CommunicationQuestionsResponse> =
            communicationDao.getQuestionDetails(id).flatMapObservable {
                val now = getNow()
                if (now - it.created < MessagesTimeToLive) {
                    Observable.just(gson.fromJson(it.data, CommunicationQuestionsResponse::class.java))
                } else {
                    // Stale details emit an error but, unlike the other getters, the row is not
                    // deleted here. A later storeQuestionDetails call writes an entry with a new
                    // creation time.
                    Observable.error<CommunicationQuestionsResponse>(Throwable("Cache was stale"))
                }
            }

    override fun storeQuestionDetails(id: String, response: CommunicationQuestionsResponse) {
        // The question id is the entry id, so each question's details carry their own age.
        communicationDao.storeQuestionDetails(CommunicationQuestionDetailsEntity(
                id = id,
                created = getNow(),
                data = gson.toJson(response)
        ))
    }

    override fun storeThemes(themes: CommunicationThemesResponse) {
        // Themes, questions and notifications are each stored under the fixed id 0, giving each
        // kind a single slot.
        communicationDao.storeThemes(CommunicationThemesEntity(
                id = 0,
                created = getNow(),
                data = gson.toJson(themes)
        ))
    }

    override fun storeQuestions(questions: CommunicationQuestionsResponse) {
        communicationDao.storeQuestions(CommunicationQuestionsEntity(
                id = 0,
                created = getNow(),
                data = gson.toJson(questions)
        ))
    }

    override fun storeNotifications(notifications: NotificationsResponse) {
        communicationDao.storeNotifications(NotificationsEntity(
                id = 0,
                created = getNow(),
                data = gson.toJson(notifications)
        ))
    }


    override fun getSeenIds(): Observable<List<String>> =
            communicationDao.getSeenIds().map { list -> list.map { seenId -> seenId.id } }

    override fun addSeenAlertId(id: String) {
        communicationDao.addSeenAlertId(SeenIdEntity(id))
    }

    /**
     * Clears notifications and themes but leaves questions, question details and seen ids in
     * place.
     */
    override fun clearAlerts() {
        communicationDao.deleteNotifications()
        communicationDao.deleteThemes()
    }

    override fun clearNotifications() {
        communicationDao.deleteNotifications()
    }

    override fun postQuestion(
            parts: Map<String, RequestBody>,
            fileParts: Array<MultipartBody.Part>?
    ): Observable<CommunicationPostQuestionResponse> {
        // This is thrown synchronously when the method is called, not emitted as an Observable
        // error, so a subscriber's onError never receives it.
        throw IllegalAccessError("Calling postQuestion on local data source")
    }

    override fun getFileOtp(id: String): Observable<String> {
        throw IllegalAccessError("Calling getFileOtp on local data source")
    }

    override fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult> {
        throw IllegalAccessError("Calling getFileResult on local data source")
    }

    override fun getFileExtensions(): Observable<List<String>> {
        throw IllegalAccessError("Calling getFileExtensions on local data source")
    }

    companion object {
        private const val NotificationsTimeToLive = 60 * 10 // 10 min
        private const val MessagesTimeToLive = 60 * 60 * 2 // 2 hours
    }
}
