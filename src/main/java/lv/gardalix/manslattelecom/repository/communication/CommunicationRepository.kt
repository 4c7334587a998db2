package lv.gardalix.manslattelecom.repository.communication

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.util.Locale
import lv.gardalix.manslattelecom.manager.data.countUnseenAnnouncements
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationTheme
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.NotificationsData
import lv.gardalix.manslattelecom.network.communication.NotificationsResponse
import lv.gardalix.manslattelecom.ui.communication_messages.compose.model.SendData
import lv.gardalix.manslattelecom.ui.communication_messages.list.CommunicationMessagesHelper
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CommunicationRepository constructor(
    private val remote: CommunicationDataSource,
    private val local: CommunicationDataSource
) {
    private val countUnreadMessagesObservable: BehaviorSubject<Int> = BehaviorSubject.create()
    private val countUnreadAnnouncementsObservable: BehaviorSubject<Int> = BehaviorSubject.create()

    init {
        countUnreadMessagesObservable.onNext(0)
        countUnreadAnnouncementsObservable.onNext(0)
    }

    fun getCountUnreadAnnouncementsObservable(): Observable<Int> {
        return Observable.combineLatest(
            countUnreadMessagesObservable, countUnreadAnnouncementsObservable,
            BiFunction { t1: Int, t2: Int ->
                t1 + t2
            })
    }

    fun getAnnouncements(forced: Boolean): Observable<NotificationsResponse> {
        return getNotificationsList(forced)
            .doOnNext { checkUnreadAnnouncementsState() }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    fun getTheme(theme: String): Observable<CommunicationTheme?> {
        return getThemes(false)
            .map { communicationThemesResponse: CommunicationThemesResponse ->
                CommunicationMessagesHelper.getTheme(
                    theme, communicationThemesResponse
                )
            }
    }

    fun getMessages(forced: Boolean): Observable<Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>> {
        return Observable.combineLatest(
            getQuestions(forced), getThemes(forced),
            BiFunction { t1: CommunicationQuestionsResponse, t2: CommunicationThemesResponse ->
                Pair(t1, t2)
            })
            .doOnNext { checkUnreadMessagesState() }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    fun getMessageDetails(id: String): Observable<CommunicationQuestionsResponse> {
        return getQuestionDetailsRemote(id)
    }

    fun getMessageDetailsCached(id: String): Observable<CommunicationQuestionsResponse> {
        return getQuestionDetailsLocal(id)
    }

    fun getAttachment(id: String, fileDir: String, fileName: String): Observable<FileResult> {
        return remote.getFileOtp(id)
            .flatMap { otp -> remote.getFileResult(otp, fileDir, fileName) }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getQuestionDetailsRemote(id: String): Observable<CommunicationQuestionsResponse> {
        return remote.getQuestionDetails(id)
            .doOnNext { communicationQuestionsResponse ->
                if (communicationQuestionsResponse.status == ResponseStatus.SUCCESS) {
                    local.storeQuestionDetails(id, communicationQuestionsResponse)
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getQuestionDetailsLocal(id: String): Observable<CommunicationQuestionsResponse> {
        // Without cached details, fall back to the matching question from the cached list
        return local.getQuestionDetails(id)
            .onErrorResumeNext(
                local.getQuestions()
                    .map { communicationQuestionsResponse ->
                        communicationQuestionsResponse.data = communicationQuestionsResponse.data
                            .first { model -> model.id.toString() == id }
                            .let { listOf(it) }
                        communicationQuestionsResponse
                    }
            )
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun checkUnreadMessagesState() {
        local.getQuestions()
            .subscribeOn(Schedulers.io())
            .map { response -> response.data.count { CommunicationMessagesHelper.isRead(it).not() } }
            .subscribe({
                countUnreadMessagesObservable.onNext(it)
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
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
            .onErrorResumeNext(Function<Throwable, ObservableSource<CommunicationQuestionsResponse>> {
                it.printStackTrace()
                return@Function getQuestionsRemote()
            })
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getQuestionsRemote(): Observable<CommunicationQuestionsResponse> {
        return remote.getQuestions()
            .doOnNext { t ->
                if (t.status == ResponseStatus.SUCCESS) {
                    local.storeQuestions(t)
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    fun getThemes(forced: Boolean): Observable<CommunicationThemesResponse> {
        return if (forced) {
            getThemesRemote()
        } else {
            getThemesLocal()
        }
    }

    private fun getThemesLocal(): Observable<CommunicationThemesResponse> {
        return local.getThemes()
            .onErrorResumeNext(Function<Throwable, ObservableSource<CommunicationThemesResponse>> {
                it.printStackTrace()
                return@Function getThemesRemote()
            })
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }

    }

    private fun getThemesRemote(): Observable<CommunicationThemesResponse> {
        return remote.getThemes()
            .doOnNext { t ->
                if (t.status == ResponseStatus.SUCCESS) {
                    local.storeThemes(t)
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    fun resetAlerts() {
        countUnreadMessagesObservable.onNext(0)
        countUnreadAnnouncementsObservable.onNext(0)
    }

    fun clearAlerts() = local.clearAlerts()
    fun clearNotifications() = local.clearNotifications()
    fun getSeenAlertIds(): Observable<List<String>> = local.getSeenIds()
    fun addSeenAlertId(id: String) {
        local.addSeenAlertId(id)
        checkUnreadAnnouncementsState()
    }

    fun getNotificationById(id: String): Observable<NotificationsData> {
        return getNotificationsList(false)
            .flatMap {
                if (it.status == ResponseStatus.SUCCESS) {
                    val notification = it.data.firstOrNull { item -> item.id == id }
                    notification?.let { n ->
                        Observable.just(
                            n
                        )
                    } ?: Observable.error<NotificationsData>(
                        Throwable(
                            "Notification not found"
                        )
                    )
                } else {
                    Observable.error<NotificationsData>(Throwable("Response was bad"))
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    fun getNotificationByContent(
        contentId: String,
        contentType: String
    ): Observable<NotificationsData> {
        return getNotificationsList(true)
            .flatMap {
                if (it.status == ResponseStatus.SUCCESS) {
                    val notification = it.data.firstOrNull { item ->
                        item.contentId == contentId && item.contentType == contentType
                    }
                    notification?.let { n ->
                        Observable.just(
                            n
                        )
                    } ?: Observable.error<NotificationsData>(
                        Throwable(
                            "Notification not found"
                        )
                    )
                } else {
                    Observable.error<NotificationsData>(Throwable("Response was bad"))
                }
            }.doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getNotificationsList(forced: Boolean): Observable<NotificationsResponse> {
        return if (forced) {
            getNotificationsRemote()
        } else {
            getNotificationsLocal()
        }
    }

    private fun checkUnreadAnnouncementsState() {
        Observable.combineLatest(
            local.getNotifications(),
            local.getSeenIds(),
            BiFunction { t1: NotificationsResponse, t2: List<String> ->
                Pair(t1, t2)
            })
            .subscribeOn(Schedulers.io())
            .map { (first, second) -> countUnseenAnnouncements(first, second) }
            .subscribe({
                countUnreadAnnouncementsObservable.onNext(it)
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    private fun getNotificationsRemote(): Observable<NotificationsResponse> {
        return remote.getNotifications()
            .doOnNext { t ->
                if (t.status == ResponseStatus.SUCCESS || t.status == ResponseStatus.EMPTY) {
                    local.storeNotifications(t)
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun getNotificationsLocal(): Observable<NotificationsResponse> {
        return local.getNotifications()
            .onErrorResumeNext(Function<Throwable, ObservableSource<NotificationsResponse>> {
                it.printStackTrace()
                return@Function getNotificationsRemote()
            })
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }

    }

    fun sendQuestion(data: SendData): Observable<CommunicationPostQuestionResponse> {
        return remote.postQuestion(getParts(data), getFileParts(data.attachments))
            .doOnNext { response ->
                if (TextUtils.isEmpty(data.id)) {
                    storeQuestion(response)
                }
            }
            .doOnError { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun storeQuestion(response: CommunicationPostQuestionResponse) {
        local.getQuestions()
            .subscribeOn(Schedulers.io())
            .map { response1 ->
                response1.data += response.data
                response1
            }
            .observeOn(Schedulers.io())
            .subscribe({
                local.storeQuestions(it)
            }, {
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            })
    }

    private fun getParts(data: SendData): Map<String, RequestBody> {
        val parts: MutableMap<String, RequestBody> = HashMap()

        if (!data.id.isBlank()) {
            parts["parentId"] = RequestBody.create(MultipartBody.FORM, data.id)
        }

        parts["theme"] = RequestBody.create(MultipartBody.FORM, data.theme)
        parts["questionText"] = RequestBody.create(MultipartBody.FORM, data.message)

        return parts
    }

    private fun getFileParts(files: List<File>): Array<MultipartBody.Part>? {
        if (files.isEmpty()) return null

        val parts = mutableListOf<MultipartBody.Part>()

        files.forEachIndexed { index, file ->
            val requestFile = RequestBody.create(getMediaType(file), file)

            parts.add(
                MultipartBody.Part.createFormData(
                    "attachments[${index}]", file.name, requestFile
                )
            )
        }

        return parts.toTypedArray()
    }

    private fun getMediaType(file: File): MediaType {
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        val mimeType = extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.getDefault()))
                ?: "*/*"
        } ?: "*/*"
        val mediaType = MediaType.parse(mimeType)

        return mediaType ?: MediaType.get("*/*")
    }

    fun setMessageSeen(id: String) {
        local.getQuestions()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { response ->
                response.data.first { it.id.toString() == id }.read = 1
                response
            }.subscribe({
                local.storeQuestions(it)
            }, {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }
}
