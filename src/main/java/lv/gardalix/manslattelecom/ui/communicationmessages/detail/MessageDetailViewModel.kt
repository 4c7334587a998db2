/*
 * Drives the message-thread detail screen: it loads one message thread, marks it seen, resolves
 * its title and turns the whole into list rows for an adapter. The chosen id enters through
 * setMessageId and feeds a cached load, a network load and the seen marker, and refresh replays
 * the current id into the network load. Cached and network messages share one messages subject,
 * while the title and the loader row each have their own subject. A combineLatest joins those
 * three into the listItems LiveData. The listener callbacks push reply, file and scroll events
 * into subjects that the screen observes.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.detail

import android.content.Context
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
import lv.gardalix.manslattelecom.data.repositories.communication.CommunicationDataRepository
import lv.gardalix.manslattelecom.data.responses.ResponseStatus
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionAttachment
import lv.gardalix.manslattelecom.data.responses.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.data.responses.communication.FileResult
import lv.gardalix.manslattelecom.domain.interactors.translations.GetTranslationInteractor
import lv.gardalix.manslattelecom.domain.models.translations.TranslationsGroup
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.extensions.getSelectedLanguage
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageData
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageDataAttachment
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesListItem
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageLoader
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessageTitle
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesResultError
import lv.gardalix.manslattelecom.ui.communicationmessages.detail.model.MessagesResultSuccess
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessageSentResultText
import lv.gardalix.manslattelecom.ui.customerswitch.model.NameData

class MessageDetailViewModel @Inject constructor(
    repository: CommunicationDataRepository,
    userRepository: UserRepository,
    private val getTranslation: GetTranslationInteractor,
    appContext: Context,
) : ViewModel(), MessageDetailListener {

    /**
     * A BehaviorSubject keeps the latest id, so the later take(1) calls in refresh and reply get
     * the current id right away instead of waiting for a new one.
     */
    private val messageIdObservable = BehaviorSubject.create<String>()
    /**
     * Filled from the first question of each loaded response; reply and title lookups read from
     * it.
     */
    private val messageThemeObservable = BehaviorSubject.create<String>()
    private val replyObservable = PublishSubject.create<Boolean>()
    private val refreshObservable = PublishSubject.create<Boolean>()
    private val fileClickedObservable = PublishSubject.create<Pair<String, String>>() // <id, name>
    private val disposable = CompositeDisposable()
    /**
     * Messages, title and loader are kept apart so each can change alone; combineLatest at the end
     * only emits once every one of the three has emitted at least once.
     */
    private val messagesItems = PublishSubject.create<MessagesResult>()
    private val loaderItems = PublishSubject.create<MessagesResult>()
    private val titleItems = PublishSubject.create<MessagesResult>()
    private val listItems = MutableLiveData<MessagesResult>()
    private val bigLoader = PublishSubject.create<Boolean>()
    private val openReply = PublishSubject.create<Pair<String, String>>()
    private val openFile = PublishSubject.create<FileResult>()
    private val centerListPosition = PublishSubject.create<Int>()

    /**
     * Stays null until loadTranslations posts both alert strings.
     */
    private val _messageSentText = MutableLiveData<MessageSentResultText?>(null)
    val messageSentText: LiveData<MessageSentResultText?> = _messageSentText

    fun listItems(): LiveData<MessagesResult> = listItems
    fun bigLoader(): Observable<Boolean> = bigLoader
    fun openReply(): Observable<Pair<String, String>> = openReply
    fun openFile(): Observable<FileResult> = openFile
    fun centerPosition(): Observable<Int> = centerListPosition


    /**
     * Every chain below is added to disposable, so all of them live until onCleared.
     */
    init {
        // Chosen message updates
        messageIdObservable
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .flatMap { id ->
                repository.getMessageDetailsCached(id)
                    .onErrorReturn {
                        // A failed cached load becomes a response with Error status, so the outer
                        // stream is not terminated and toAdapterItems maps it to
                        // MessagesResultError.
                        CommunicationQuestionsResponse().apply { status = ResponseStatus.Error }
                    }
                    .subscribeOn(Schedulers.io())
                    .withLatestFrom(userRepository.getUserObservable()) { cached, user ->
                        return@withLatestFrom cached to user
                    }
                    .doOnNext {
                        // Only the first question's theme is used; an empty data list emits no
                        // theme, so the title lookup is not triggered.
                        it.first.data.firstOrNull()?.let { item ->
                            messageThemeObservable.onNext(item.theme)
                        }
                    }
            }
            .map { data -> data.toAdapterItems(remote = false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messagesItems.onNext(it) },
                { it.printStackTrace() }
            ).addTo(disposable)

        // Refresh
        Observable.merge(
            refreshObservable.flatMap { messageIdObservable.take(1) },
            messageIdObservable.distinctUntilChanged()
        )
            .doOnNext { toggleLoader(true) }
            .subscribeOn(Schedulers.io())
            .flatMap { id ->
                repository.getMessageDetails(id)
                    .onErrorReturn {
                        // As with the cached load, errors become an Error-status response so later
                        // refreshes still work.
                        CommunicationQuestionsResponse().apply { status = ResponseStatus.Error }
                    }
                    .withLatestFrom(userRepository.getUserObservable()) { data, user ->
                        return@withLatestFrom data to user
                    }
                    .doOnNext {
                        // A network response can update the theme after the cached one, which
                        // triggers another title lookup.
                        it.first.data.firstOrNull()?.let { item ->
                            messageThemeObservable.onNext(item.theme)
                        }
                    }
            }
            .map { data -> data.toAdapterItems(remote = true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The loader row is cleared before the new messages are pushed.
                    toggleLoader(false)
                    messagesItems.onNext(it)
                },
                { it.printStackTrace() }
            ).addTo(disposable)

        // Title update
        messageThemeObservable
            .flatMap { theme ->
                repository.getTheme(theme)
                    .map<MessagesResult> { MessagesResultSuccess(listOf(MessageTitle(id = "TITLE", title = it.title)), false) }
                    .onErrorReturn { MessagesResultError() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { titleItems.onNext(it) },
                { it.printStackTrace() }
            ).addTo(disposable)

        // Replying to a message
        replyObservable
            .flatMap {
                // The pair is ordered theme then id; if no theme has been seen yet, withLatestFrom
                // drops the click and no reply is opened.
                messageIdObservable.take(1).withLatestFrom(messageThemeObservable) { id, theme -> theme to id }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openReply.onNext(it) },
                { it.printStackTrace() }
            ).addTo(disposable)

        // File opening
        fileClickedObservable
            .subscribeOn(Schedulers.io())
            .doOnNext { bigLoader.onNext(true) }
            .switchMap { data ->
                repository.getAttachment(data.first, appContext.cacheDir.absolutePath, data.second)
                    .onErrorReturn { FileResult.Error }
            }
            .subscribe(
                {
                    // There is no observeOn in this chain, so openFile and bigLoader emit on
                    // whatever thread the attachment result arrives on; switchMap drops the
                    // download of an earlier click when a new one comes in.
                    openFile.onNext(it)
                    bigLoader.onNext(false)
                },
                {
                    // Clears the big loader on failure too, though onErrorReturn already turns
                    // download errors into FileResult.Error.
                    it.printStackTrace()
                    bigLoader.onNext(false)
                }
            ).addTo(disposable)

        //adapter
        Observable.combineLatest(
            messagesItems, titleItems, loaderItems,
            { t1, t2, t3 ->
                getCombinedResult(t1, t2, t3)
            }
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listItems.value = it },
                { it.printStackTrace() }
            ).addTo(disposable)

        // Mark as seen
        messageIdObservable
            .subscribe(
                { repository.setMessageSeen(it) },
                { it.printStackTrace() }
            ).addTo(disposable)

        // The first load uses cached translations; refresh passes forceRefresh = true.
        loadTranslations(forceRefresh = false)
    }

    /**
     * Builds the sent-question alert text from two keys in the Messaging group, in the selected
     * language, and posts it from a coroutine.
     */
    private fun loadTranslations(forceRefresh: Boolean) {
        viewModelScope.launch {
            val group = TranslationsGroup.Messaging
            val language = getSelectedLanguage()
            val titleKey = "question_sent_alert_title"
            val descriptionKey = "question_sent_alert_description"

            _messageSentText.postValue(
                MessageSentResultText(
                    title = getTranslation(params = GetTranslationInteractor.Params(group, language, titleKey, forceRefresh)),
                    description = getTranslation(params = GetTranslationInteractor.Params(group, language, descriptionKey, forceRefresh))
                )
            )
        }
    }

    //region LOADER
    private fun toggleLoader(start: Boolean) {
        // While loading, a single MessageLoader row with id LOADER is added; when loading ends, an
        // empty success is emitted so combineLatest keeps a value for this slot but adds no row.
        if (start) {
            loaderItems.onNext(MessagesResultSuccess(listOf(MessageLoader("LOADER")), false))
        } else {
            loaderItems.onNext(MessagesResultSuccess(listOf(), false))
        }
    }
    //endregion

    //region ADAPTER
    private fun getCombinedResult(
        t1: MessagesResult,
        t2: MessagesResult,
        t3: MessagesResult
    ): MessagesResult {
        // Rows are ordered as title, then messages, then loader, so the spinner appears below the
        // thread.
        val data = arrayListOf<MessagesListItem>()
        // Only the messages result decides the remote flag; the title and loader results never
        // change it.
        val isRemote: Boolean = when(t1) {
            is MessagesResultSuccess -> t1.isRemote
            else -> false
        }
        when(t2) {
            is MessagesResultSuccess -> data.addAll(t2.data)
        }
        when(t1) {
            is MessagesResultSuccess -> data.addAll(t1.data)
        }
        when(t3) {
            is MessagesResultSuccess -> data.addAll(t3.data)
        }
        // Error only when no slot gave a row, e.g. messages Error, title Error and loader empty; a
        // title alone still yields a success.
        return when (data.isNotEmpty()) {
            true -> MessagesResultSuccess(data, isRemote)
            else -> MessagesResultError()
        }
    }

    /**
     * Pairs each response with the current user; any status other than Success becomes
     * MessagesResultError.
     */
    private fun Pair<CommunicationQuestionsResponse, UserModel>.toAdapterItems(remote: Boolean): MessagesResult {
        val data = first
        val user = second
        return if (data.status != ResponseStatus.Success) {
            MessagesResultError()
        } else {
            val result = arrayListOf<MessagesListItem>()

            // Each question gives a row with id like 12_Q, with the user as sender and attachments
            // of type Q.
            data.data.forEach { item ->
                result.add(
                    MessageData(
                        "${item.id}_Q",
                        isAnswer = false,
                        text = item.questionText,
                        date = item.posted,
                        sender = NameData.from(user),
                        attachments = item.attachments.getAttachments("Q")
                    )
                )

                // An answer row, id like 12_A with no sender and attachments of type A, is added
                // only when the answer text is not blank.
                if (item.answerText.isNullOrBlank().not()) {
                    result.add(
                        MessageData(
                            "${item.id}_A",
                            isAnswer = true,
                            text = item.answerText.orEmpty(),
                            date = item.answered.orEmpty(),
                            sender = null,
                            attachments = item.attachments.getAttachments("A")
                        )
                    )
                }
            }

            // Only network results can enable reply, and only when the last row is an answer; for
            // items 5 (answered) and 6 (unanswered) the rows are 5_Q, 5_A, 6_Q, so reply stays
            // off.
            if (remote && (result.lastOrNull() as? MessageData)?.isAnswer == true) {
                (result.lastOrNull() as? MessageData)?.canReply = true
            }

            return MessagesResultSuccess(result, remote)
        }
    }

    /**
     * Null or empty gives an empty list; otherwise keeps the attachments whose type matches and
     * turns their ids into strings.
     */
    private fun List<CommunicationQuestionAttachment>?.getAttachments(type: String): List<MessageDataAttachment> {
        return if (isNullOrEmpty()) {
            listOf()
        } else {
            return this.filter {
                it.type == type
            }.map {
                MessageDataAttachment(
                    id = it.id.toString(),
                    name = it.fileName,
                )
            }
        }
    }
    //endregion

    //region LISTENERS
    override fun onFileClicked(name: String, id: String) {
        // The pair is ordered id then name, the reverse of the parameter order; the file chain
        // passes first as getAttachment's first argument and second as its third.
        fileClickedObservable.onNext(id to name)
    }

    override fun onReplyClicked() {
        // The Boolean carries no meaning; only the event matters.
        replyObservable.onNext(true)
    }

    override fun onCenterPosition(adapterPosition: Int) {
        // Relayed unchanged to centerPosition observers.
        centerListPosition.onNext(adapterPosition)
    }
    //endregion

    override fun onCleared() {
        // Disposes every subscription started in init before the ViewModel is torn down.
        disposable.clear()
        super.onCleared()
    }

    //region PUBLIC METHODS
    fun setMessageId(id: String) {
        // Each call marks the message seen again, but repeating the same id does not reload the
        // thread, because the load chains use distinctUntilChanged.
        messageIdObservable.onNext(id)
    }

    fun refresh() {
        // Reloads the current thread from the network with the loader row shown; if no id is set
        // yet, it waits for the first one. It also force-refreshes the alert texts.
        refreshObservable.onNext(true)
        loadTranslations(forceRefresh = true)
    }
    //endregion
}
