/*
 * Holds a new-message form's inputs in Rx subjects and turns them into screen state through three
 * flows: a theme lookup that fills the title, a send flow and a load of allowed attachment
 * extensions. The setters push values into the subjects. onSend fires the send flow, which builds
 * a SendData from the current theme, text, id and attachments, posts it, and turns the response
 * status into a close event. loadingState goes true when a lookup or send starts and false when a
 * result or error arrives. Every subscription goes into one CompositeDisposable, which is cleared
 * in onCleared.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.compose

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.domain.models.communication.SendData

class MessageNewViewModel @Inject constructor(
    repository: CommunicationDataRepository
) : ViewModel(), SendClickListener {

    private val themeObservable = BehaviorSubject.create<String>()
    private val messageObservable = BehaviorSubject.create<String>()
    private val messageId = BehaviorSubject.create<String>()
    private val attachmentListObservable = BehaviorSubject.create<List<File>>()
    /**
     * PublishSubject, so each click is one send request and a past click is not replayed to later
     * subscribers.
     */
    private val sendObservable = PublishSubject.create<Boolean>()
    private val extensionsObservable = BehaviorSubject.create<List<String>>()

    private val fileExtensions = MutableLiveData<List<String>>()
    private val disposable: CompositeDisposable = CompositeDisposable()
    private val title: MutableLiveData<String> = MutableLiveData()
    private val onCloseEvent = MutableLiveData<NewMessageResult>()
    /**
     * BehaviorSubject, so a new observer receives the current loading flag at once.
     */
    private val loadingState = BehaviorSubject.create<Boolean>()

    init {
        // Seeding these subjects gives each one a value from the start, so withLatestFrom can use
        // id and attachments before setId or setAttachmentList is called, and the extensions
        // lookup runs once on creation.
        messageId.onNext("")
        extensionsObservable.onNext(emptyList())
        attachmentListObservable.onNext(emptyList())

        themeObservable
            .doOnNext {
                loadingState.onNext(true)
            }
            .switchMap {
                repository
                    .getTheme(it)
                    .subscribeOn(Schedulers.io())
                    .doOnError { error ->
                        loadingState.onNext(false)
                        error.printStackTrace()
                    }
                    .onErrorResumeNext(Observable.empty())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    loadingState.onNext(false)
                    title.value = it.title
                },
                onError = {
                    loadingState.onNext(false)
                    it.printStackTrace()
                }
            )
            .addTo(disposable)

        sendObservable
            .subscribeOn(Schedulers.io())
            .doOnNext {
                loadingState.onNext(true)
            }
            .switchMap {
                // take(1) reads the theme the BehaviorSubject replays at click time and then
                // completes. withLatestFrom emits only if setMessageText has already been called,
                // because messageObservable has no seed value.
                themeObservable
                    .take(1)
                    .withLatestFrom(
                        messageObservable,
                        messageId,
                        attachmentListObservable
                    ) { theme, message, id, attachments ->
                        SendData(
                            theme = theme,
                            message = message,
                            id = id,
                            attachments = attachments
                        )
                    }
            }
            .flatMap {
                // flatMap lets overlapping sends each post on their own.
                repository
                    .sendQuestion(it)
                    .onErrorReturn {
                        // A failed request becomes an Error response, so the stream survives and
                        // the screen still gets a close event.
                        CommunicationPostQuestionResponse().apply { status = ResponseStatus.Error }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = {
                    loadingState.onNext(false)
                    handleSendResult(it)
                },
                onError = {
                    loadingState.onNext(false)
                    it.printStackTrace()
                }
            )
            .addTo(disposable)

        // With a single seeded value, this lookup runs once.
        extensionsObservable
            .switchMap {
                repository
                    .getFileAttachmentsExtensions()
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it
            }
            .subscribeBy(
                onNext = {
                    setFileExtensions(it)
                },
                onError = {
                    it.printStackTrace()
                }
            )
            .addTo(disposable)
    }

    fun fileExtensions(): LiveData<List<String>> = fileExtensions
    fun title(): LiveData<String> = title
    fun onCloseEvent(): LiveData<NewMessageResult> = onCloseEvent
    fun loadingState(): Observable<Boolean> = loadingState

    private fun handleSendResult(response: CommunicationPostQuestionResponse) {
        // Success becomes Success, RequestDuplicate becomes DuplicateNotSent, and any other
        // status, including the substitute from onErrorReturn, becomes Error.
        onCloseEvent.value = when (response.status) {
            ResponseStatus.Success -> NewMessageResult.Success
            ResponseStatus.RequestDuplicate -> NewMessageResult.DuplicateNotSent
            else -> NewMessageResult.Error
        }
    }

    fun setTheme(theme: String) {
        themeObservable.onNext(theme)
    }

    fun setFileExtensions(list: List<String>?) {
        // postValue allows calls from any thread. The value is applied later on the main thread.
        fileExtensions.postValue(list)
    }

    override fun onSend() {
        sendObservable.onNext(true)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes all three flows, so no repository result reaches this ViewModel after it
        // is cleared.
        disposable.clear()
    }

    fun setMessageText(message: String) {
        messageObservable.onNext(message)
    }

    fun setId(id: String) {
        messageId.onNext(id)
    }

    fun setAttachmentList(list: List<File>) {
        attachmentListObservable.onNext(list)
    }

    fun fileExtensionsDisplayFormat(context: Context): String {
        // The list's toString() adds brackets, which are stripped for display
        val extensions =
            "${context
                .getText(R.string.attachment_picker_subtitleExtensions)} ${fileExtensions.value}, heic."
        // For the list [pdf, jpg], the text "subtitle [pdf, jpg], heic." becomes "subtitle pdf,
        // jpg, heic."
        return extensions.filterNot { representation ->
            representation == '['
        }.filterNot {
            it == ']'
        }
    }

    /**
     * These are the values emitted by onCloseEvent after a send.
     */
    enum class NewMessageResult {
        Error,
        Success,
        DuplicateNotSent
    }
}
