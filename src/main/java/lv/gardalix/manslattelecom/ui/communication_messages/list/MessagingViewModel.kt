/*
 * Loads the message list and exposes it to the screen as streams. A load starts on each user
 * emission for a non-guest user, as a non-forced, non-silent load. A load also starts on each
 * refresh call, with that call's own flags. Each request runs on the io scheduler, and its
 * question and theme responses become one MessagesResult. That result is published on the main
 * thread while loading is set to false; item clicks pass through as message ids, and the
 * subscription lives until onCleared.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list

import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessageListData
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResultError
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResultServerError
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResultSuccess
import lv.gardalix.manslattelecom.ui.communication_messages.list.viewholder.MessagingAdapterItem
import lv.gardalix.manslattelecom.ui.reusable.adapter_items.EmptyAdapterItem

class MessagingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val repository: CommunicationRepository
) : ViewModel(), BaseItemClickListener {
    /**
     * Replays the latest result to each new subscriber, so a view that subscribes again gets the
     * current list without a new request.
     */
    private val listItems: BehaviorSubject<MessagesResult> = BehaviorSubject.create()
    private val loading: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * A click id reaches only the current subscribers and is not replayed to a later one.
     */
    private val openDetail: PublishSubject<String> = PublishSubject.create()
    /**
     * The first value is passed to getMessages as the forced flag; the second, when true, keeps
     * the loading indicator from being switched on.
     */
    private val refreshObservable: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()
    private val disposable = CompositeDisposable()

    init {
        Observable.merge(
            userRepository.getUserObservable()
                .map { it.isGuest() }
                .filter { it != true }
                .map { Pair(false, false) },
            refreshObservable
        )
            .doOnNext {
                // Silent refreshes skip this, but the subscriber below still emits false when the
                // result arrives.
                if (!it.second) {
                    loading.onNext(true)
                }
            }
            .flatMap {
                // flatMap lets overlapping requests run at once, so results are published in the
                // order they finish. A failed request becomes a pair of ERROR responses, which
                // keeps this stream alive and ends up as MessagesResultError below.
                repository.getMessages(it.first).subscribeOn(Schedulers.io())
                    .onErrorReturn { Pair(CommunicationQuestionsResponse().apply { status = ResponseStatus.ERROR }, CommunicationThemesResponse().apply { status = ResponseStatus.ERROR }) }
            }
            .map { resultPair ->
                if (resultPair.first.status == ResponseStatus.SUCCESS && resultPair.second.status == ResponseStatus.SUCCESS) {
                    val messages = CommunicationMessagesHelper.toMessageListData(resultPair.first, resultPair.second)
                    // An empty converted list still counts as success but shows one placeholder
                    // row instead of nothing.
                    if (messages.isNotEmpty()) MessagesResultSuccess(messages.map { item -> MessagingAdapterItem(item) })
                    else MessagesResultSuccess(getEmptyItem())
                } else {
                    // EMPTY on the question response is checked before server errors, so EMPTY
                    // with a theme SERVER_ERROR still shows the empty row. SUCCESS with
                    // SERVER_ERROR gives MessagesResultServerError, and ERROR with ERROR falls
                    // through to MessagesResultError.
                    when {
                        resultPair.first.status == ResponseStatus.EMPTY -> {
                            MessagesResultSuccess(getEmptyItem())
                        }
                        resultPair.first.status == ResponseStatus.SERVER_ERROR || resultPair.second.status == ResponseStatus.SERVER_ERROR -> {
                            MessagesResultServerError()
                        }
                        else -> {
                            MessagesResultError()
                        }
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    listItems.onNext(it)
                    loading.onNext(false)
                },
                {
                    // Reached only if an error gets past the operators above; it clears the
                    // loading state and reports the exception.
                    loading.onNext(false)
                    FirebaseCrashlytics.getInstance().recordException(it)
                    it.printStackTrace()
                })
            .addTo(disposable)
    }

    fun listItems(): Observable<MessagesResult> = listItems
    fun loading(): Observable<Boolean> = loading
    fun openDetail(): Observable<String> = openDetail

    override fun onItemClick(id: String) {
        openDetail.onNext(id)
    }

    private fun getEmptyItem(): List<BaseAdapterItem> {
        return listOf(EmptyAdapterItem(R.drawable.img_no_notification, R.string.communication_messages_empty, R.color.white))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the merged subscription so the user and repository streams stop delivering into
        // this cleared view model.
        disposable.clear()
    }

    fun refresh(forced: Boolean, silent: Boolean) {
        refreshObservable.onNext(Pair(forced, silent))
    }
}
