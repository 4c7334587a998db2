/*
 * Shows a tab's list of notifications, driven by NotificationListViewModel through Rx streams.
 * onViewCreated builds the view model, wires the RecyclerView, shimmer placeholder and
 * pull-to-refresh, then starts the view model with the fragment arguments. Subscriptions to
 * loading state, announcement results, contract navigation and the child notice fragment's refresh
 * button exist only between onResume and onPause. A loading emission clears the list and shows the
 * shimmer, and a result then either fills the list or hands an empty, error or server-error state
 * to the notice fragment.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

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
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.TabFragment
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.databinding.FragmentNotificationsBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResult
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResultError
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResultServerError
import lv.gardalix.manslattelecom.ui.communicationnotification.model.NotificationsResultSuccess
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import javax.inject.Inject

class NotificationListFragment : TabFragment() {

    companion object {
        fun newInstance(args: Bundle?): NotificationListFragment {
            val fragment = NotificationListFragment()
            // The arguments are later read once by the view model in onViewCreated and then
            // cleared.
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentNotificationsBinding
    private lateinit var viewModel: NotificationListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that viewModel is read on first use; setup() must assign viewModel before
     * reading listAdapter, or the lateinit access throws.
     */
    private val listAdapter by lazy {
        BaseItemAdapter(
            requireContext(),
            viewModel
        )
    }

    /**
     * The cast assumes the layout hosts a NoticeFragment under this id; the lookup runs on first
     * use, in subscribe or a result handler, after the view exists.
     */
    private val noticeFragment by lazy { childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment }

    /**
     * Emptied with clear() rather than dispose() in onPause, so the same container can accept new
     * subscriptions on the next onResume.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        viewModel.start(arguments)
        // Clearing after start means a later onViewCreated on this same instance starts the view
        // model with an emptied bundle, so the arguments are acted on once.
        arguments?.clear()
    }

    private fun setup() {
        viewModel = ViewModelProvider(this, viewModelFactory)[NotificationListViewModel::class.java]
        with(binding) {
            notificationRv.layoutManager = LinearLayoutManager(context)
            notificationRv.adapter = listAdapter
            shimmerLayout.setShimmerColor(
                ContextCompat.getColor(
                    requireContext(),
                    io.supercharge.shimmerlayout.R.color.shimmer_color
                )
            )
            swipeRefresh.apply {
                setColorSchemeResources(R.color.element_styling_color_primary)
                setProgressBackgroundColorSchemeResource(R.color.background_color_primary)
                setDistanceToTriggerSync(resources.getDimensionPixelSize(R.dimen.swipe_refresh_trigger_distance))
                // The spinner is hidden at once, so any progress display comes only from what
                // loadingState emits.
                setOnRefreshListener {
                    viewModel.refresh(true)
                    isRefreshing = false
                }
            }
        }
    }

    private fun subscribe() {
        // Each emission carries a customer number, which is logged as an event and passed back to
        // the view model.
        viewModel.navigateToContract()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { customerNr -> navigateToContractsListFragment(customerNr) },
                Throwable::printStackTrace
            )
            .addTo(subscriptions)

        viewModel.loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { show -> toggleLoader(show) },
                Throwable::printStackTrace
            )
            .addTo(subscriptions)

        // The notice fragment's retry button triggers the same refresh as pull-to-refresh.
        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewModel.refresh(true)
                },
                Throwable::printStackTrace
            )
            .addTo(subscriptions)

        viewModel.announcements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    handleAnnouncements(result)
                },
                Throwable::printStackTrace
            )
            .addTo(subscriptions)
    }

    private fun handleAnnouncements(result: NotificationsResult) {
        when (result) {
            is NotificationsResultSuccess -> populateNotifications(result.data)
            is NotificationsResultError -> noticeFragment.setState(NoticeState.ERROR)
            is NotificationsResultServerError -> noticeFragment.setState(NoticeState.SERVER_ERROR)
        }
    }

    private fun populateNotifications(items: List<BaseAdapterItem>) {
        binding.shimmerLayout.visibility = View.GONE
        // A non-empty list is diffed into the adapter; an empty one hides the swipe container and
        // shows the EMPTY notice. The notice is not reset here, since toggleLoader(true) already
        // set it to IDLE.
        if(items.isNotEmpty()){
            binding.swipeRefresh.setVisible(true)
            listAdapter.diffUtilItems(items)
        }else{
            binding.swipeRefresh.setVisible(false)
            noticeFragment.setState(NoticeState.EMPTY)
        }
    }

    private fun toggleLoader(show: Boolean) {
        with(binding) {
            if (show) {
                // Starting a load drops old items and sets the notice to IDLE, so a previous error
                // or empty notice does not remain beside the shimmer.
                listAdapter.clearItems()
                swipeRefresh.visibility = View.GONE
                noticeFragment.setState(NoticeState.IDLE)
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmerAnimation()
            } else {
                // Only the shimmer is hidden; the list container becomes visible again only
                // through populateNotifications with items.
                shimmerLayout.visibility = View.GONE
            }
        }
    }

    private fun navigateToContractsListFragment(customerNr:Long){
        firebaseLogUtils.logEvent("contract_list_notification")
        viewModel.openContractsList(customerNr)
    }

    override fun onStart() {
        super.onStart()
        checkScreenOrientation()
    }

    override fun onResume() {
        // Each resume adds a fresh set of subscriptions that onPause clears, so streams are never
        // subscribed twice.
        subscribe()
        super.onResume()
    }

    override fun onPause() {
        subscriptions.clear()
        super.onPause()
    }

    override fun getFragmentName() = R.string.coomunication_fragment_announcements

    override fun getScreenName(): String {
        // getString needs the fragment attached; when detached an empty name is returned instead
        // of throwing.
        if (isAdded) {
            return getString(R.string.log_title_failures)
        }
        return ""
    }
}
