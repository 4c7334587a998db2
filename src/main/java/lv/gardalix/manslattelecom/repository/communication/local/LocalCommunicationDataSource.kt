/*
 * Caches communication responses through a DAO as Gson JSON strings, each stored with a creation
 * time from getNow(), and parses them back into typed responses on read. Each getter loads a row,
 * compares its age with a staleness limit, and emits either the parsed response or an error. The
 * notification, theme and question-list getters also delete their stale row before returning the
 * error. The posting and file operations have no local form and throw as soon as they are called.
 */
package lv.gardalix.manslattelecom.repository.communication.local

import com.google.gson.Gson
import io.reactivex.Observable
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationDataSource
import lv.gardalix.manslattelecom.storage.communication.CommunicationDao
import lv.gardalix.manslattelecom.storage.communication.entities.CommunicationQuestionDetailsEntity
import lv.gardalix.manslattelecom.storage.communication.entities.CommunicationQuestionsEntity
import lv.gardalix.manslattelecom.storage.communication.entities.CommunicationThemesEntity
import lv.gardalix.manslattelecom.storage.communication.entities.NotificationsEntity
import lv.gardalix.manslattelecom.storage.communication.entities.SeenIdEntity
import lv.gardalix.manslattelecom.storage.getNow
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LocalCommunicationDataSource(private val notificationsDao: CommunicationDao) : CommunicationDataSource {

    /**
     * One Gson instance is created on first use and shared by every method, both to serialise on
     * store and to parse on read.
     */
    private val gson by lazy {
        Gson()
    }

    companion object {
        /**
         * Age limits are compared with getNow() minus the row's created value: 3600 for
         * notifications, and 7200 for themes, questions and question details, all in getNow()'s
         * units.
         */
        private const val NOTIFICATIONS_STALE = 1 * 60 * 60
        private const val MESSAGES_STALE = 2 * 60 * 60
    }

    override fun getNotifications(): Observable<NotificationsResponse> {
        return notificationsDao.getNotifications()
                .flatMapObservable {
                    // The comparison is strict: a row created at 1000 is fresh at now 4599 (age
                    // 3599) and stale at now 4600 (age 3600).
                    if (getNow() - it.created < NOTIFICATIONS_STALE) {
                        Observable.just(
                                gson.fromJson(
                                        it.data,
                                        NotificationsResponse::class.java))
                    } else {
                        // Delete the object and throw error
                        notificationsDao.deleteNotifications()
                        // The deletion is issued while this branch is evaluated, before the error
                        // Observable is returned to the subscriber.
                        Observable.error(Throwable("Cache was stale"))
                    }
                }
    }

    override fun getThemes(): Observable<CommunicationThemesResponse> {
        return notificationsDao.getThemes()
                .flatMapObservable {
                    // With the 7200 limit, a theme row created at 1000 is still emitted at now
                    // 8199 and rejected from 8200.
                    if (getNow() - it.created < MESSAGES_STALE) {
                        Observable.just(
                                gson.fromJson(
                                        it.data,
                                        CommunicationThemesResponse::class.java))
                    } else {
                        // Delete the object and throw error
                        notificationsDao.deleteThemes()
                        Observable.error(Throwable("Cache was stale"))
                    }
                }
    }

    override fun getQuestions(): Observable<CommunicationQuestionsResponse> {
        return notificationsDao.getQuestions()
                .flatMapObservable {
                    if (getNow() - it.created < MESSAGES_STALE) {
                        Observable.just(
                                gson.fromJson(
                                        it.data,
                                        CommunicationQuestionsResponse::class.java))
                    } else {
                        // Delete the object and throw error
                        notificationsDao.deleteQuestions()
                        Observable.error(Throwable("Cache was stale"))
                    }
                }
    }

    override fun getQuestionDetails(id: String): Observable<CommunicationQuestionsResponse> {
        return notificationsDao.getQuestionDetails(id)
                .flatMapObservable {
                    if (getNow() - it.created < MESSAGES_STALE) {
                        // Details are looked up by the caller's id and use the same 7200 limit as
                        // the question list; this branch makes no DAO call.
                        Observable.just(
                                gson.fromJson(
                                        it.data,
                                        CommunicationQuestionsResponse::class.java))
                    } else {
                        // The stale entry is not deleted here
                        Observable.error(Throwable("Cache was stale"))
                    }
                }
    }

    /**
     * Only the detail entity is keyed by the caller's id; the other three store methods pass 0 in
     * that first position, together with the current time and the JSON string.
     */
    override fun storeQuestionDetails(id: String, response: CommunicationQuestionsResponse) =
            notificationsDao.storeQuestionDetails(CommunicationQuestionDetailsEntity(id, getNow(), gson.toJson(response)))


    override fun storeThemes(themes: CommunicationThemesResponse) =
        notificationsDao.storeThemes(CommunicationThemesEntity(0, getNow(), gson.toJson(themes)))

    override fun storeQuestions(questions: CommunicationQuestionsResponse) =
        notificationsDao.storeQuestions(CommunicationQuestionsEntity(0, getNow(), gson.toJson(questions)))

    override fun storeNotifications(notifications: NotificationsResponse) =
        notificationsDao.storeNotifications(NotificationsEntity(0, getNow(), gson.toJson(notifications)))

    /**
     * Each emitted list of SeenIdEntity is reduced to its id strings with order kept, and an empty
     * list maps to an empty list.
     */
    override fun getSeenIds(): Observable<List<String>> {
        return notificationsDao.getSeenIds()
            .map { list ->
                list.map {
                    it.id
                }
            }
    }

    override fun addSeenAlertId(id: String) {
        notificationsDao.addSeenAlertId(SeenIdEntity(id))
    }

    /**
     * Clears notifications and themes, but leaves the question list and question details cached.
     */
    override fun clearAlerts() {
        notificationsDao.deleteNotifications()
        notificationsDao.deleteThemes()
    }

    override fun clearNotifications() {
        notificationsDao.deleteNotifications()
    }

    override fun postQuestion(parts: Map<String, RequestBody>, fileParts: Array<MultipartBody.Part>?): Observable<CommunicationPostQuestionResponse> {
        // These throw synchronously at call time, so the caller never receives an Observable to
        // subscribe to.
        throw IllegalAccessError("Calling postQuestion on local data source")
    }

    override fun getFileOtp(id: String): Observable<String> {
        throw IllegalAccessError("Calling getFileOtp on local data source")
    }

    override fun getFileResult(otp: String, fileDir: String, fileName: String): Observable<FileResult> {
        throw IllegalAccessError("Calling getFileResult on local data source")
    }
}
