package lv.gardalix.manslattelecom.data.repositories.communication

import android.webkit.MimeTypeMap
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Locale
import lv.gardalix.manslattelecom.data.mappers.communication.getTheme
import lv.gardalix.manslattelecom.data.mappers.communication.isUnread
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationTheme
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsData
import lv.gardalix.manslattelecom.data.responses.communication.NotificationsResponse
import lv.gardalix.manslattelecom.domain.models.communication.SendData
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommunicationDataRepository(
    private val remote: CommunicationDataSource,
    private val local: CommunicationDataSource
) {

    private val countUnreadMessagesObservable = BehaviorSubject.create<Int>()
    private val countUnreadAnnouncementsObservable = BehaviorSubject.create<Int>()

    init {
        countUnreadMessagesObservable.onNext(0)
        countUnreadAnnouncementsObservable.onNext(0)
    }

    fun getCountUnreadAnnouncementsObservable(): Observable<Int> {
        return Observable.combineLatest(
            countUnreadMessagesObservable,
            countUnreadAnnouncementsObservable
        ) { t1, t2 -> t1 + t2 }
    }

    fun getHasCurrentUnreadNotifications(): Boolean {
        return (countUnreadAnnouncementsObservable.value ?: 0) > 0
    }

    fun getAnnouncements(isForced: Boolean): Observable<NotificationsResponse> {
        return getNotificationsList(isForced)
            .doOnNext { checkUnreadAnnouncementsState() }
            .doOnError { it.printStackTrace() }
    }

    fun getTheme(theme: String): Observable<CommunicationTheme> {
        return getThemes(false)
            .map { getTheme(theme, it) }
    }

    fun getMessages(forced: Boolean): Observable<Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>> {
        return Observable.combineLatest(
            getQuestions(forced),
            getThemes(forced),
            { questions, themes ->
                Pair(
                    questions,
                    themes
                )
            }
        )
            .doOnNext { checkUnreadMessagesState() }
            .doOnError { it.printStackTrace() }
    }

    fun getMessageDetails(id: String): Observable<CommunicationQuestionsResponse> {
        return getQuestionDetailsRemote(id)
    }

    fun getMessageDetailsCached(id: String): Observable<CommunicationQuestionsResponse> {
        return getQuestionDetailsLocal(id)
    }

    fun getAttachment(
        id: String,
        fileDir: String,
        fileName: String
    ): Observable<FileResult> {
        return remote.getFileOtp(id)
            .flatMap { remote.getFileResult(it, fileDir, fileName) }
            .doOnError { it.printStackTrace() }
    }

    private fun getQuestionDetailsRemote(id: String): Observable<CommunicationQuestionsResponse> {
        return remote.getQuestionDetails(id)
            .doOnNext {
                if (it.status == ResponseStatus.Success) {
                    local.storeQuestionDetails(id, it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getQuestionDetailsLocal(id: String): Observable<CommunicationQuestionsResponse> {
        return local.getQuestionDetails(id)
            .onErrorResumeNext(
                local.getQuestions()
                    .map {
                        CommunicationQuestionsResponse(
                            listOf(
                                it.data.first { item ->
                                    item.id.toString() == id
                                }
                            )
                        )
                    }
            )
            .doOnError { it.printStackTrace() }
    }

    private fun checkUnreadMessagesState() {
        local
            .getQuestions()
            .subscribeOn(Schedulers.io())
            .map { questionsResponse ->
                questionsResponse.data.count { isUnread(it) }
            }
            .subscribe(
                {
                    countUnreadMessagesObservable.onNext(it)
                },
                { it.printStackTrace() }
            )
    }

    private fun getQuestions(forced: Boolean): Observable<CommunicationQuestionsResponse> {
        return if (forced) {
            getQuestionsRemote()
        } else {
            getQuestionsLocal()
        }
    }

    private fun getQuestionsLocal(): Observable<CommunicationQuestionsResponse> {
        return local.getQuestions()
            .onErrorResumeNext { t: Throwable ->
                t.printStackTrace()
                getQuestionsRemote()
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getQuestionsRemote(): Observable<CommunicationQuestionsResponse> {
        return remote
            .getQuestions()
            .doOnNext {
                if (it.status == ResponseStatus.Success) {
                    local.storeQuestions(it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    fun getThemes(forced: Boolean): Observable<CommunicationThemesResponse> {
        return if (forced) {
            getThemesRemote()
        } else {
            getThemesLocal()
        }
    }

    private fun getThemesLocal(): Observable<CommunicationThemesResponse> {
        return local
            .getThemes()
            .onErrorResumeNext { t: Throwable ->
                t.printStackTrace()
                getThemesRemote()
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getThemesRemote(): Observable<CommunicationThemesResponse> {
        return remote
            .getThemes()
            .doOnNext {
                if (it.status == ResponseStatus.Success) {
                    local.storeThemes(it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    fun resetAlerts() {
        countUnreadMessagesObservable.onNext(0)
        countUnreadAnnouncementsObservable.onNext(0)
    }

    fun clearAlerts() {
        local.clearAlerts()
    }

    fun clearNotifications() {
        local.clearNotifications()
    }

    fun getSeenAlertIds(): Observable<List<String>> {
        return local
            .getSeenIds()
    }

    fun addSeenAlertId(id: String) {
        local.addSeenAlertId(id)
        checkUnreadAnnouncementsState()
    }

    fun getNotificationById(id: String): Observable<NotificationsData> {
        return getNotificationsList(false).flatMap {
            // getNotificationsList() uses cached data if available
            if (it.status == ResponseStatus.Success) {
                it.data.find { data -> data.id == id }?.let { data ->
                    Observable.just(data)
                } ?: Observable.error(Throwable("Notification not found"))
            } else {
                Observable.error(Throwable("Response was bad"))
            }
        }.doOnError { it.printStackTrace() }
    }

    fun getNotificationByContent(contentId: String, contentType: String): Observable<NotificationsData> {
        return getNotificationsList(true).flatMap {
            if (it.status == ResponseStatus.Success) {
                it.data.find { data -> data.contentId == contentId && contentType == data.contentType }
                    ?.let { data ->
                        Observable.just(data)
                    } ?: Observable.error(Throwable("Notification not found"))
            } else {
                Observable.error(Throwable("Response was bad"))
            }
        }.doOnError { it.printStackTrace() }
    }

    private fun getNotificationsList(isForced: Boolean): Observable<NotificationsResponse> {
        return if (isForced) {
            getNotificationsRemote()
        } else {
            getNotificationsLocal()
        }
    }

    private fun checkUnreadAnnouncementsState() {
        Observable.combineLatest(
            local.getNotifications(),
            local.getSeenIds()
        ) { announcements, seenAlerts -> Pair(announcements, seenAlerts) }
            .subscribeOn(Schedulers.io())
            .map { countUnseenAnnouncements(it.first, it.second) }
            .subscribe(
                {
                    countUnreadAnnouncementsObservable.onNext(it)
                },
                { it.printStackTrace() }
            )
    }

    private fun getNotificationsRemote(): Observable<NotificationsResponse> {
        return remote
            .getNotifications()
            .doOnNext {
                if (it.status == ResponseStatus.Success || it.status == ResponseStatus.Empty) {
                    local.storeNotifications(it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    private fun getNotificationsLocal(): Observable<NotificationsResponse> {
        return local
            .getNotifications()
            .onErrorResumeNext { t: Throwable ->
                t.printStackTrace()
                getNotificationsRemote()
            }
            .doOnError { it.printStackTrace() }
    }

    fun sendQuestion(data: SendData): Observable<CommunicationPostQuestionResponse> {
        return remote.postQuestion(getParts(data), getFileParts(data.attachments))
            .doOnNext {
                if (data.id.isEmpty()) {
                    storeQuestion(it)
                }
            }
            .doOnError { it.printStackTrace() }
    }

    internal fun storeQuestion(response: CommunicationPostQuestionResponse) {
        local
            .getQuestions()
            .subscribeOn(Schedulers.io())
            .map { CommunicationQuestionsResponse(it.data + response.data) }
            .observeOn(Schedulers.io())
            .subscribe(
                { local.storeQuestions(it) },
                { it.printStackTrace() }
            )
    }

    private fun getParts(data: SendData): Map<String, RequestBody> {
        val result = mutableMapOf<String, RequestBody>()
        if (data.id.isNotBlank()) {
            result["parentId"] = RequestBody.create(MultipartBody.FORM, data.id)
        }
        result["theme"] = RequestBody.create(MultipartBody.FORM, data.theme)
        result["questionText"] = RequestBody.create(MultipartBody.FORM, data.message)
        return result
    }

    private fun getFileParts(files: List<File>): Array<MultipartBody.Part>? {
        return if (files.isEmpty()) {
            null
        } else {
            Array(files.size) { index ->
                val file = files[index]
                val mediaType = getMediaType(file)
                val requestBody = RequestBody.create(mediaType, file)
                MultipartBody.Part.createFormData(
                    "attachments[${index}]",
                    file.name,
                    requestBody
                )
            }
        }
    }

    private fun getMediaType(file: File): MediaType {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        val mimeType = if (extension == null) {
            "*/*"
        } else {
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: "*/*"
        }
        return mimeType.toMediaTypeOrNull() ?: "*/*".toMediaType()
    }

    fun getFileAttachmentsExtensions(): Observable<List<String>> {
        return remote.getFileExtensions()
    }

    fun setMessageSeen(id: String) {
        local.getQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { response ->
                response.data
                    .first { item -> item.id.toString() == id }
                    .read = 1
                response
            }
            .subscribe(
                {
                    local.storeQuestions(it)
                },
                { it.printStackTrace() }
            )
    }

    // Seen values

    private fun getAnnouncementListWithSeenValues(
        announcements: List<NotificationsData>,
        savedIds: List<String>
    ): List<NotificationsData> {
        announcements.onEach { it.seen = savedIds.contains(it.id) }
        return announcements
    }

    private fun countUnseenAnnouncements(
        announcementsResponse: NotificationsResponse,
        savedIds: List<String>
    ): kotlin.Int {
        val announcements =
            getAnnouncementListWithSeenValues(announcementsResponse.data, savedIds)
        return announcements
            .count { !it.seen }
    }
}
