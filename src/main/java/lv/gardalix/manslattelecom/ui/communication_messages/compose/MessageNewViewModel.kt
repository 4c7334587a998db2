/*
 * Holds a new-message form as Rx subjects and turns a send click into a repository request.
 * Setters push the theme, text, id and attachments into subjects, and setting a theme also looks
 * up its title for display. onSend captures the latest values as SendData and posts them. It
 * raises loadingState during the request and reports whether the status was SUCCESS through
 * onCloseEvent.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.compose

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
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.CommunicationPostQuestionResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.ui.communication_messages.compose.model.SendData

class MessageNewViewModel @Inject constructor(
    repository: CommunicationRepository
) : ViewModel(), SendClickListener {

    /**
     * Replays the latest theme, so a send reads it at once, and both the title lookup and each
     * send subscribe to it.
     */
    private val themeObservable = BehaviorSubject.create<String>()

    private val messageObservable = BehaviorSubject.create<String>()

    private val messageId = BehaviorSubject.create<String>()

    private val attachmentListObservable = BehaviorSubject.create<List<File>>()

    /**
     * Unlike the other subjects it replays nothing, so each click counts once.
     */
    private val sendObservable = PublishSubject.create<Boolean>()

    private val disposable = CompositeDisposable()

    private val title = MutableLiveData<String>()

    private val onCloseEvent = MutableLiveData<Boolean>()

    /**
     * True from a click until a response arrives or the send stream fails.
     */
    private val loadingState = BehaviorSubject.create<Boolean>()

    fun title(): LiveData<String> = title

    fun onCloseEvent(): LiveData<Boolean> {
        return onCloseEvent
    }

    fun loadingState(): Observable<Boolean> {
        return loadingState
    }

    init {
        // Seeds the id and attachments so withLatestFrom below has values even if setId or
        // setAttachmentList is never called. Message text has no seed, so setMessageText must run
        // before a send yields a request.
        messageId.onNext("")
        attachmentListObservable.onNext(emptyList())

        // switchMap drops a pending title lookup when a newer theme arrives, so only the latest
        // theme's title is shown. A failed lookup is printed and skipped, so later themes still
        // update the title.
        themeObservable.switchMap {
            repository.getTheme(it)
                .subscribeOn(Schedulers.io())
                .doOnError { error -> error.printStackTrace() }
                .onErrorResumeNext(Observable.empty())
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { it.printStackTrace() },
                onNext = {
                    title.value = it.title
                }
            )
            .addTo(disposable)

        sendObservable.subscribeOn(Schedulers.io())
            .doOnNext {
                loadingState.onNext(true)
            }
            .switchMap {
                // take(1) takes the current theme, or waits for the first one, then pairs it with
                // the latest text, id and files. For example, theme "A", text "hi", no id set and
                // no files give SendData("A", "hi", "", []).
                themeObservable.take(1)
                    .withLatestFrom(
                        messageObservable,
                        messageId,
                        attachmentListObservable,
                        { t1: String, t2: String, t3: String, t4: List<File> ->
                            SendData(t1, t2, t3, t4)
                        })
            }
            .flatMap {
                // flatMap keeps earlier requests running even if another click starts a new one.
                repository.sendQuestion(it)
                    .onErrorReturn {
                        CommunicationPostQuestionResponse().apply {
                            this.status = ResponseStatus.ERROR
                        }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    loadingState.onNext(false)
                    it.printStackTrace()
                },
                onNext = {
                    loadingState.onNext(false)
                    handleSendResult(it)
                }
            )
            .addTo(disposable)

    }

    private fun handleSendResult(response: CommunicationPostQuestionResponse) {
        // Any status but SUCCESS, including the ERROR made for a failed request, posts false.
        onCloseEvent.value = response.status == ResponseStatus.SUCCESS
    }

    fun setTheme(theme: String) {
        themeObservable.onNext(theme)
    }

    override fun onSend() {
        sendObservable.onNext(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both subscriptions, stopping pending lookups and sends.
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

}
