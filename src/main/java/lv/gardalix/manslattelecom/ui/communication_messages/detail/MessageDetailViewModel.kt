/*
 * Drives the screen that shows one message thread. setMessageId pushes an id into a replaying
 * subject, and two pipelines then load the cached and the remote details and turn them into
 * adapter items. The theme of the first question triggers a title load, and a loader row is shown
 * while the remote call runs. combineLatest merges the messages, title and loader parts into the
 * LiveData that the list observes. Reply, refresh and file clicks only act once an id has been
 * set, because they read the latest id from that subject.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.detail

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.network.ResponseStatus
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionAttachment
import lv.gardalix.manslattelecom.network.communication.CommunicationQuestionsResponse
import lv.gardalix.manslattelecom.network.communication.FileResult
import lv.gardalix.manslattelecom.network.communication.FileResultError
import lv.gardalix.manslattelecom.repository.communication.CommunicationRepository
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.client_switch.model.NameData
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageData
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageDataAttachment
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageLoader
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessageTitle
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessagesResultError
import lv.gardalix.manslattelecom.ui.communication_messages.detail.model.MessagesResultSuccess

/**
 * Also acts as the list adapter's MessageDetailListener, turning row clicks into subject emissions
 * that are handled in init.
 */
class MessageDetailViewModel @Inject constructor(
    repository: CommunicationRepository,
    userRepository: UserRepository,
    appContext: Context
) : ViewModel(), MessageDetailListener {

    /**
     * Replays the latest id, so take(1) in the refresh and reply chains gets the current id right
     * away.
     */
    private val messageIdObservable = BehaviorSubject.create<String>()
    /**
     * Holds the theme of the first question from the last loaded response, for the title load and
     * for replies.
     */
    private val messageThemeObservable = BehaviorSubject.create<String>()

    private val replyObservable = PublishSubject.create<Boolean>()
    private val refreshObservable = PublishSubject.create<Boolean>()

    /**
     * Holds the attachment id first and the file name second, as built by onFileClicked.
     */
    private val fileClickedObservable = PublishSubject.create<Pair<String, String>>()

    private val disposable = CompositeDisposable()

    /**
     * Messages, loader and title are kept as separate parts so that each can change on its own
     * before they are merged into listItems.
     */
    private val messagesItems = PublishSubject.create<MessagesResult>()
    private val loaderItems = PublishSubject.create<MessagesResult>()
    private val titleItems = PublishSubject.create<MessagesResult>()
    private val listItems = MutableLiveData<MessagesResult>()

    /**
     * True while an attachment download runs and false once it returns a file or an error.
     */
    private val bigLoader = PublishSubject.create<Boolean>()
    private val openReply = PublishSubject.create<Pair<String, String>>()
    private val openFile = PublishSubject.create<FileResult>()

    private val centerListPosition = PublishSubject.create<Int>()

    fun listItems(): LiveData<MessagesResult> = listItems
    fun bigLoader(): Observable<Boolean> = bigLoader
    fun openReply(): Observable<Pair<String, String>> = openReply
    fun openFile(): Observable<FileResult> = openFile
    fun centerPosition(): Observable<Int> = centerListPosition

    init {
        // Cached load. distinctUntilChanged skips reloading when the same id is set again. A
        // repository error becomes an ERROR response, so the chain stays alive and toAdapterItems
        // maps it to MessagesResultError. withLatestFrom drops any response that arrives before
        // the user observable has emitted.
        messageIdObservable
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .flatMap { messageId ->
                // first try to get the information from cache
                repository.getMessageDetailsCached(messageId)
                    .onErrorReturn { CommunicationQuestionsResponse().apply { status = ResponseStatus.ERROR } }
                    .subscribeOn(Schedulers.io())
                    .withLatestFrom(userRepository.getUserObservable()) { message, user -> Pair(message, user) }
                    .doOnNext { pair ->
                        pair.first.data.firstOrNull()?.let { messageQuestion ->
                            messageThemeObservable.onNext(messageQuestion.theme)
                        }
                    }
            }
            .map { toAdapterItems(it, false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { messagesItems.onNext(it) },
                {
                    // Reached only for errors thrown after onErrorReturn, for example in the
                    // mapping; the subscription then ends.
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // Remote load, started by a new id or by refresh. Refresh re-reads the current id with
        // take(1), so it reloads even when the id is unchanged. Results are marked remote, and
        // only remote results can enable reply.
        Observable.merge(
            refreshObservable.flatMap { messageIdObservable.take(1) },
            messageIdObservable.distinctUntilChanged()
        )
            .doOnNext { toggleLoader(true) }
            .subscribeOn(Schedulers.io())
            .flatMap { messageId ->
                repository.getMessageDetails(messageId)
                    .onErrorReturn { CommunicationQuestionsResponse().apply { status = ResponseStatus.ERROR } }
                    .withLatestFrom(userRepository.getUserObservable()) { message, user -> Pair(message, user) }
                    .doOnNext { pair ->
                        pair.first.data.firstOrNull()?.let { messageQuestion ->
                            messageThemeObservable.onNext(messageQuestion.theme)
                        }
                    }
            }
            .map { toAdapterItems(it, true) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The loader is hidden before the messages are published. A failed request
                    // still arrives here as a MessagesResultError, so the loader is hidden in that
                    // case too.
                    toggleLoader(false)
                    messagesItems.onNext(it)
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // Fetches the title on every theme emission. Cached and remote loads can each emit the
        // same theme, which fetches it twice.
        messageThemeObservable
            .flatMap { themeId ->
                repository.getTheme(themeId)
                    .map<MessagesResult> { MessagesResultSuccess(listOf(MessageTitle("TITLE", it.title)), false) }
                    .onErrorReturn {
                        // A failed title becomes MessagesResultError, and getCombinedResult then
                        // leaves out the title row while the chain stays subscribed.
                        it.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(it)
                        MessagesResultError()
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    titleItems.onNext(it)
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // A reply click takes the current id and pairs it with the latest theme. The pair is
        // ordered theme first and id second. No reply opens before a theme has been emitted.
        replyObservable
            .flatMap {
                messageIdObservable
                    .take(1)
                    .withLatestFrom(messageThemeObservable) { messageId: String, themeId: String ->
                        Pair(themeId, messageId)
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openReply.onNext(it)
            },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // switchMap drops the pending download when another file is clicked. Errors map to
        // FileResultError, so the loader is still turned off.
        fileClickedObservable
            .subscribeOn(Schedulers.io())
            .doOnNext { bigLoader.onNext(true) }
            .switchMap { attachmentData ->
                repository.getAttachment(
                    attachmentData.first,
                    appContext.cacheDir.absolutePath,
                    attachmentData.second
                ).onErrorReturn {
                    // The error result still flows to openFile, so the screen gets a result for
                    // every download that reaches this point.
                    FileResultError()
                }
            }
            .subscribe(
                {
                    // There is no observeOn here, so observers get this on the thread where
                    // getAttachment emits.
                    openFile.onNext(it)
                    bigLoader.onNext(false)
                },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                    bigLoader.onNext(false)
                }
            )
            .addTo(disposable)

        // combineLatest emits only after all three parts have emitted once. The loader part first
        // emits when the remote load starts, and the title part after the first title fetch ends.
        Observables.combineLatest(messagesItems, titleItems, loaderItems) { messages, title, loader ->
            getCombinedResult(messages, title, loader)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { listItems.value = it },
                {
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            )
            .addTo(disposable)

        // mark question as seen
        messageIdObservable.subscribe(
            {
                // Runs for every emitted id without distinctUntilChanged, so setting the same id
                // again marks it seen again.
                repository.setMessageSeen(it)
            },
            {
                it.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(it)
            }
        ).addTo(disposable)
    }

    /**
     * Hiding the loader sends an empty success instead of nothing, because combineLatest needs a
     * current value for every part.
     */
    private fun toggleLoader(show: Boolean) {
        if (show) {
            loaderItems.onNext(MessagesResultSuccess(listOf(MessageLoader("LOADER")), false))
        } else {
            loaderItems.onNext(MessagesResultSuccess(emptyList(), false))
        }
    }

    /**
     * Builds the list in the order title, messages, loader. isRemote comes only from the messages
     * part. For example, a title success with one row, a messages error and an empty loader give
     * one item and isRemote false.
     */
    private fun getCombinedResult(
        messages: MessagesResult,
        title: MessagesResult,
        loader: MessagesResult
    ): MessagesResult {
        val isMessagesSuccess = messages is MessagesResultSuccess
        val isRemote = if (isMessagesSuccess) (messages as MessagesResultSuccess).isRemote else false

        val items = ArrayList<MessageData>()

        if (title is MessagesResultSuccess) {
            items.addAll(title.data)
        }
        if (isMessagesSuccess) {
            items.addAll((messages as MessagesResultSuccess).data)
        }
        if (loader is MessagesResultSuccess) {
            items.addAll(loader.data)
        }

        // An error is returned only when no part added any row, for example when the title and
        // messages both failed and the loader is hidden.
        return if (items.isNotEmpty())
            MessagesResultSuccess(items, isRemote)
        else
            MessagesResultError()
    }

    /**
     * Each question becomes one row with the id suffix _Q, named after the current user. An answer
     * row with the suffix _A and no name follows only when the answer text is not blank. For
     * example, two questions with only the first answered give three rows.
     */
    private fun toAdapterItems(
        data: Pair<CommunicationQuestionsResponse, User>,
        isRemote: Boolean
    ): MessagesResult {
        val response: CommunicationQuestionsResponse = data.first
        val user: User = data.second

        return if (response.status == ResponseStatus.SUCCESS) {
            val mutableList = mutableListOf<MessageData>()

            response.data.forEach {
                val question = MessageData(
                    "${it.id}_Q",
                    false,
                    it.questionText,
                    it.posted,
                    NameData.from(user),
                    false,
                    getAttachments(it.attachments, "Q")
                )
                mutableList.add(question)

                if (it.answerText.isNullOrBlank().not()) {
                    val answer = MessageData(
                        "${it.id}_A",
                        true,
                        it.answerText ?: "",
                        it.answered ?: "",
                        null,
                        false,
                        getAttachments(it.attachments, "A")
                    )
                    mutableList.add(answer)
                }
            }

            // Reply is allowed only on remote data, and only when the thread ends with an answer,
            // so a cached list never shows the reply action.
            if (isRemote) {
                val lastItem = mutableList.lastOrNull()
                if (lastItem != null && lastItem.isAnswer) {
                    mutableList.lastOrNull()?.canReply = true
                }
            }

            MessagesResultSuccess(mutableList, isRemote)
        } else {
            MessagesResultError()
        }
    }

    /**
     * Both rows of a question share one attachment list. The type tag, Q or A, decides which row
     * shows each file. A null or empty list gives no attachments.
     */
    private fun getAttachments(
        attachments: List<CommunicationQuestionAttachment>?,
        typeQ: String
    ): List<MessageDataAttachment> {
        return if (attachments.isNullOrEmpty()) {
            emptyList()
        } else {
            attachments
                .filter { it.type == typeQ }
                .map { MessageDataAttachment(it.id.toString(), it.fileName) }
        }
    }

    /**
     * The id goes first in the pair to match the argument order of getAttachment.
     */
    override fun onFileClicked(name: String, id: String) {
        fileClickedObservable.onNext(Pair(id, name))
    }

    override fun onReplyClicked() {
        replyObservable.onNext(true)
    }

    override fun onCenterPosition(adapterPosition: Int) {
        centerListPosition.onNext(adapterPosition)
    }

    /**
     * Everything in init waits for this value, so call it before any reply, refresh or file click
     * is expected to work.
     */
    fun setMessageId(id: String) {
        messageIdObservable.onNext(id)
    }

    fun refresh() {
        refreshObservable.onNext(true)
    }

    /**
     * Clearing disposes every subscription made in init, so no repository result reaches the
     * subjects after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }
}
