/*
 * Shows a tab with a list of messages. The view model comes from the injected factory in
 * onViewCreated. In onStart the fragment subscribes to the view model's loading, detail and list
 * streams and to the notice's refresh clicks, then asks for a refresh; onStop drops those
 * subscriptions. List results are shown either as recycler items or as a notice state, and the
 * parent is told whether data exists. A "messageSent" result left in the back-stack saved state is
 * handled once, when the view is created.
 */
package lv.gardalix.manslattelecom.ui.communication_messages.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_message_list.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResultError
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResultServerError
import lv.gardalix.manslattelecom.ui.communication_messages.list.model.MessagesResultSuccess
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup
import lv.gardalix.smarthome.dialogs.showMessageSentBusyDialog

class MessagingFragment : TabFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: MessagingViewModel

    /**
     * Lazy because it reads viewModel, which is lateinit; touching it before onViewCreated assigns
     * viewModel throws.
     */
    private val listAdapter by lazy { BaseItemAdapter(requireContext(), viewModel) }
    /**
     * Resolved from the inflated layout on first use, so it is only valid once the view exists;
     * the cast fails if that container holds another fragment type.
     */
    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelFactory = factory
        // Scoped to this fragment, so the same view model survives view recreation while the
        // fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[MessagingViewModel::class.java]
        initRecycler()
        shimmerLayout.setShimmerColor(ContextCompat.getColor(requireContext(), R.color.shimmer_color))
        swipeRefresh.setColorSchemeResources(R.color.tet_main_blue)
        swipeRefresh.setDistanceToTriggerSync(resources.getDimensionPixelSize(R.dimen.swipe_refresh_trigger_distance))
        swipeRefresh.setOnRefreshListener {
            viewModel.refresh(forced = true, silent = false)
            // The swipe spinner is hidden at once; loading progress is shown by the shimmer
            // through the loading stream instead.
            swipeRefresh.isRefreshing = false
        }

        // Reads the current value once instead of observing it. It is then reset to null so a
        // later onViewCreated does not handle the same result again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>(
            "messageSent"
        )?.value?.let {
            handleMessageSent(it)
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "messageSent",
                null
            )
        }
    }

    /**
     * Result 3 gives a forced silent refresh, 1 shows the busy dialog and a non-forced silent
     * refresh, and any other value shows the not-sent popup.
     */
    private fun handleMessageSent(result: Int) = when (result) {
        3 -> viewModel.refresh(forced = true, silent = true)
        1 -> showMessageSentBusyDialog(requireContext()).apply { viewModel.refresh(forced = false, silent = true) }
        else -> showCustomViewInfoPopup(
            requireActivity(),
            R.layout.alert_dialog_done,
            R.string.comunication_messages_not_sent,
            R.color.detail_red,
            R.drawable.ic_error_reading
        )
    }

    /**
     * Success tells the parent there is data even when the list is empty. Every branch casts
     * parentFragment, so this fragment must be hosted inside a CommunicationFragment.
     */
    private fun handleListItems(result: MessagesResult) = when (result) {
        is MessagesResultSuccess -> {
            populateList(result.items)
            (parentFragment as CommunicationFragment).setHasQuestionsData(true)
        }
        is MessagesResultServerError -> {
            noticeFragment.setState(NoticeState.SERVER_ERROR)
            (parentFragment as CommunicationFragment).setHasQuestionsData(false)
        }
        is MessagesResultError -> {
            noticeFragment.setState(NoticeState.ERROR)
            (parentFragment as CommunicationFragment).setHasQuestionsData(false)
        }
    }

    private fun populateList(items: List<BaseAdapterItem>) {
        // An empty list only switches the notice to EMPTY and leaves the recycler as toggleLoader
        // left it.
        if (items.isNotEmpty()) {
            recycler.visibility = View.VISIBLE
            listAdapter.diffUtilItems(items)
        } else {
            noticeFragment.setState(NoticeState.EMPTY)
        }
    }

    private fun initRecycler() {
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = listAdapter
    }

    /**
     * Cleared rather than disposed in onStop, so the same container can collect new subscriptions
     * on the next onStart.
     */
    private val disposable = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        // Subscriptions are made before the refresh so that the refresh's loading and list output
        // have observers.
        subscribeToViewModel()
        viewModel.refresh(forced = false, silent = true)
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    /**
     * An error is only printed. Under RxJava rules it ends that one subscription until the next
     * onStart subscribes again.
     */
    private fun subscribeToViewModel() {
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toggleLoader(it)
            }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.openDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openDetail(it)
            }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.listItems()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleListItems(it)
            }, { it.printStackTrace() })
            .addTo(disposable)

        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.refresh(forced = true, silent = false)
            }, { it.printStackTrace() })
            .addTo(disposable)
    }

    private fun openDetail(id: String) {
        // The id is handed to the activity under the key "extras.id"; this cast requires the host
        // activity to be MainActivity.
        firebaseLogUtils.logEvent("messaging_details")
        (activity as MainActivity).openMessageDetail(Bundle().apply { putString("extras.id", id) })
    }

    private fun toggleLoader(show: Boolean) {
        // Showing the loader wipes the current items, hides the recycler and resets the notice to
        // IDLE, so stale content never shows behind the shimmer.
        if (show) {
            listAdapter.clearItems()
            recycler.visibility = View.GONE
            noticeFragment.setState(NoticeState.IDLE)
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmerAnimation()
        } else {
            shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * String resource used as this tab's name.
     */
    override fun getFragmentName(): Int = R.string.coomunication_fragment_messaging

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = MessagingFragment()
    }
}
