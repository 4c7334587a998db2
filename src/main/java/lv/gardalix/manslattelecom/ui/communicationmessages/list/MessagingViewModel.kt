/*
 * Holds the state for the messaging list screen by merging a user stream and manual refresh
 * requests into one chain of message loads. Each load fetches a pair of question and theme
 * responses from the repository and maps it to a MessagesResult, which is published with a loading
 * flag through Rx subjects. Item clicks go out as detail-open events. Translated texts for the
 * question-sent alert are loaded in a coroutine into LiveData. Clearing the ViewModel disposes the
 * load subscription.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.launch

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationThemesResponse
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResultError
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResultServerError
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResultSuccess
import lv.gardalix.manslattelecom.ui.communicationmessages.list.viewholder.MessagingAdapterItem
import lv.gardalix.manslattelecom.ui.reusable.adapteritems.EmptyAdapterItem

class MessagingViewModel @Inject constructor(
    userRepository: UserRepository,
    private val repository: CommunicationDataRepository,
    private val getTranslation: GetTranslationInteractor,
) : ViewModel(), BaseItemClickListener {

    /**
     * BehaviorSubject replays the latest result, so a view that subscribes after a load still gets
     * the current list.
     */
    private val listItems = BehaviorSubject.create<MessagesResult>()
    private val loading = BehaviorSubject.create<Boolean>()
    /**
     * PublishSubject sends clicks only to current subscribers, so a past click is not replayed to
     * a resubscribing view.
     */
    private val openDetail = PublishSubject.create<String>()
    // Pair of (forced, silent)
    private val refreshObservable = PublishSubject.create<Pair<Boolean, Boolean>>()
    /**
     * Stays null until both alert texts have been fetched by loadTranslations.
     */
    private val _messageSentText = MutableLiveData<MessageSentResultText?>(null)
    val messageSentText = _messageSentText as LiveData<MessageSentResultText?>
    private val disposable = CompositeDisposable()

    init {
        // Initial load is triggered for non-guest users, later loads come from refresh()
        userRepository
            .getUserObservable()
            .map { it.isGuest }
            .filter { guest -> !guest }
            .map { false to false }
            .mergeWith(refreshObservable)
            .doOnNext { if (!it.second) loading.onNext(true) }
            .flatMap { (forced: Boolean, _) ->
                repository
                    .getMessages(forced)
                    .subscribeOn(Schedulers.io())
                    .onErrorReturn {
                        // Errors from the repository become a pair of Error responses, which
                        // toMessagesResult maps to MessagesResultError, and the stream keeps
                        // running for later refreshes.
                        CommunicationQuestionsResponse().also { response ->
                            response.status = ResponseStatus.Error
                        } to CommunicationThemesResponse().also { response ->
                            response.status = ResponseStatus.Error
                        }
                    }
            }
            .map(::toMessagesResult)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                listItems.onNext(result)
                // Sent even after silent refreshes, which never set loading to true.
                loading.onNext(false)
            }, { error ->
                loading.onNext(false)
                error.printStackTrace()
            }).addTo(disposable)

        // The first translation load does not force a refresh, while every later refresh() call
        // forces one.
        loadTranslations(false)
    }


    fun listItems(): Observable<MessagesResult> = listItems

    fun loading(): Observable<Boolean> = loading

    fun openDetail(): Observable<String> = openDetail
    override fun onItemClick(id: String) {
        openDetail.onNext(id)
    }

    /**
     * Fetches the title and then the description one after the other, and posts both together in a
     * single value once each lookup has returned.
     */
    private fun loadTranslations(refreshTranslations: Boolean) {
        viewModelScope.launch {
            val group = TranslationsGroup.Messaging
            val language = getSelectedLanguage()
            val title = getTranslation(
                params = GetTranslationInteractor.Params(
                    group,
                    language,
                    "question_sent_alert_title",
                    refreshTranslations,
                )
            )
            val description = getTranslation(
                params = GetTranslationInteractor.Params(
                    group,
                    language,
                    "question_sent_alert_description",
                    refreshTranslations,
                )
            )
            // postValue is used, so the update reaches observers on the main thread.
            _messageSentText.postValue(
                MessageSentResultText(
                    title,
                    description
                )
            )
        }
    }


    /**
     * Success needs both statuses to be Success. An Empty or ServerError status is read from the
     * questions response only. For example, questions Success with themes Error gives
     * MessagesResultError, and questions Empty with any themes status gives the empty placeholder.
     */
    private fun toMessagesResult(responses: Pair<CommunicationQuestionsResponse, CommunicationThemesResponse>): MessagesResult {
        return when {
            responses.first.status == ResponseStatus.Success
                    && responses.second.status == ResponseStatus.Success -> {
                val items = CommunicationMessagesHelper.toMessageListData(responses.first, responses.second)
                // Two Success responses that produce no list rows still give a Success result,
                // holding the single placeholder row instead of an empty list.
                if (items.isNotEmpty()) {
                    MessagesResultSuccess(items.map {
                        MessagingAdapterItem(item = it)
                    })
                } else {
                    MessagesResultSuccess(getEmptyItem())
                }
            }
            responses.first.status == ResponseStatus.Empty -> MessagesResultSuccess(getEmptyItem())
            responses.first.status == ResponseStatus.ServerError -> MessagesResultServerError()
            else -> MessagesResultError()
        }
    }

    /**
     * A single-row list, so the adapter shows a placeholder with an icon and a message instead of
     * a blank list.
     */
    private fun getEmptyItem(): List<BaseAdapterItem> {
        return listOf(
            EmptyAdapterItem(
                iconRes = R.drawable.img_no_notification,
                messageRes = R.string.communication_messages_empty,
                backgroundColorRes = R.color.background_color_secondary
            )
        )
    }

    override fun onCleared() {
        // Disposes the load subscription so that no result is delivered to subjects that nobody
        // observes any more.
        disposable.clear()
        super.onCleared()
    }

    /**
     * forced is passed to getMessages, and silent skips the loading=true emission. Each call also
     * reloads the alert texts with forced translation refresh.
     */
    fun refresh(forced: Boolean, silent: Boolean) {
        refreshObservable.onNext(forced to silent)
        loadTranslations(true)
    }
}
