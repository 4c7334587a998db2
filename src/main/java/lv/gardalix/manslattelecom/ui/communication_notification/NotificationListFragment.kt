package lv.gardalix.manslattelecom.ui.communication_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlinx.android.synthetic.main.fragment_notifications.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.base.recycler.BaseItemClickListener
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResult
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResultError
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResultServerError
import lv.gardalix.manslattelecom.ui.communication_notification.model.NotificationsResultSuccess
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import timber.log.Timber
import javax.inject.Inject

class NotificationListFragment : TabFragment() {
    private lateinit var viewModel: NotificationListViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because it reads viewModel, which is only assigned in setup; the first access must come
     * after that assignment. viewModel must implement BaseItemClickListener, or the cast throws.
     */
    private val listAdapter: BaseItemAdapter by lazy {
        BaseItemAdapter(
            requireContext(),
            viewModel as BaseItemClickListener
        )
    }

    private val subscriptions = CompositeDisposable()
    /**
     * Resolved on first use, so it is only valid once the layout holding R.id.noticeFragment has
     * been inflated.
     */
    private val noticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    companion object {
        fun newInstance(args: Bundle?) = NotificationListFragment().apply {
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
        // Arguments go to the view model once and are then cleared. A recreated view runs start
        // again with an empty bundle instead of repeating the same request.
        viewModel.start(arguments)
        arguments?.clear()
    }

    /**
     * Method tied to the layout file, setting up fragment's [RecyclerView], [ShimmerLayout],
     * [SwipeRefreshLayout], and the [NoticeFragment]
     */
    private fun setup() {
        // Must run before the adapter is set below, since creating the lazy listAdapter casts this
        // viewModel.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NotificationListViewModel::class.java)

        notification_rv.layoutManager = LinearLayoutManager(context)
        notification_rv.adapter = listAdapter

        shimmerLayout.setShimmerColor(ContextCompat.getColor(requireContext(), R.color.shimmer_color))

        swipeRefresh.setColorSchemeResources(
            R.color.tet_main_blue
        )
        swipeRefresh.setDistanceToTriggerSync(resources.getDimensionPixelSize(R.dimen.swipe_refresh_trigger_distance))
        // The pull spinner is dropped at once. Progress is shown by the shimmer driven from
        // loadingState instead.
        swipeRefresh.setOnRefreshListener {
            viewModel.refresh(true)
            swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Method handling the various tri-states that can occur with the [viewModel]'s
     * [NotificationListViewModel.announcements] [Observable].
     *
     * Depending on the state of the data retrieval the Observable reflects actions taken
     *
     * @param result [NotificationsResult] object reflecting the state of the data call:
     */
    private fun handleAnnouncements(result: NotificationsResult) {
        when (result) {
            is NotificationsResultSuccess -> populateNotifications(result.data)
            is NotificationsResultError -> noticeFragment.setState(NoticeState.ERROR)
            is NotificationsResultServerError -> noticeFragment.setState(NoticeState.SERVER_ERROR)
        }
    }

    /**
     * Method populating, when applicable, the [RecyclerView] with a list of
     * [BaseAdapterItem], reflecting the notifications' list
     *
     * @param items [List] of [BaseAdapterItem] reflecting the notifications
     */
    private fun populateNotifications(items: List<BaseAdapterItem>) {
        Timber.d("1986 handling Announcements ${items.size}")
        shimmerLayout.visibility = View.GONE

        // An empty list hides the list and shows the EMPTY notice rather than leaving a blank
        // screen.
        if (items.isNotEmpty()) {
            swipeRefresh.setVisible(true)
            listAdapter.diffUtilItems(items)
        } else {
            swipeRefresh.setVisible(false)
            noticeFragment.setState(NoticeState.EMPTY)
        }
    }

    /**
     * Method used to subscribe to data influx from viewModel Observables:
     * [NotificationListViewModel.navigateToContract]
     * [NotificationListViewModel.loadingState]
     * [NotificationListViewModel.announcements]
     */
    private fun subscribe() {
        viewModel.navigateToContract()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    navigateToContractsListFragment(it)
                },
                {
                    it.printStackTrace()
                }
            )
            .addTo(subscriptions)

        viewModel.loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    toggleLoader(it)
                },
                {
                    it.printStackTrace()
                }
            )
            .addTo(subscriptions)

        // Retry from the notice (error or empty state) reloads the same way as a pull-to-refresh.
        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewModel.refresh(true)
                },
                {
                    it.printStackTrace()
                }
            )
            .addTo(subscriptions)

        viewModel.announcements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleAnnouncements(it)
                },
                {
                    it.printStackTrace()
                }
            )
            .addTo(subscriptions)
    }

    /**
     * Method controlling the [ShimmerLayout] visibility
     *
     * @param show [Boolean] indicating if the loading status of the screen. If loading the loading
     * indicator is to be shown
     */
    private fun toggleLoader(show: Boolean) {
        if (show) {
            // Clearing the old items and resetting the notice to IDLE stops a previous list, error
            // or empty notice from showing alongside the shimmer.
            listAdapter.clearItems()
            swipeRefresh.visibility = View.GONE
            noticeFragment.setState(NoticeState.IDLE)
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmerAnimation()
        } else {
            shimmerLayout.visibility = View.GONE
        }
    }

    /**
     * Method used to navigate to the contract list screen for the given customer number
     *
     * @param customerNr [Long] customer number whose contracts are to be shown
     */
    private fun navigateToContractsListFragment(customerNr: Long) {
        firebaseLogUtils.logEvent("contract_list_notification")

        viewModel.openContractsList(customerNr)
    }

    /**
     * Handles the [Fragment.onStart] method.
     *
     * Calls the [checkScreenOrientation] extension method for the fragment screen orientation easy management
     *
     * @see checkScreenOrientation
     */
    override fun onStart() {
        super.onStart()

        checkScreenOrientation()
    }

    /**
     * Handles the [Fragment.onResume] method.
     *
     * Calls the [subscribe] method for data and navigation subscription
     * */
    override fun onResume() {
        // Subscriptions are made on every resume and cleared on every pause, so each visible
        // period holds exactly one set. Events emitted while paused are not observed here.
        subscribe()
        super.onResume()
    }

    /**
     * Handles the [Fragment.onPause] method.
     *
     * Calls the [CompositeDisposable.clear] to clean up Observables so that they don't leak memory
     * */
    override fun onPause() {
        // clear disposes the current subscriptions but keeps the CompositeDisposable usable for
        // the next onResume; dispose would make later adds dispose immediately.
        subscriptions.clear()
        super.onPause()
    }

    /**
     * getString needs an attached context, so an empty name is returned when the fragment is not
     * added.
     */
    override fun getScreenName() =
        if (isAdded) {
            getString(R.string.log_title_failures)
        } else ""

    override fun getFragmentName() = R.string.coomunication_fragment_announcements
}
