/*
 * Shows the list of communication messages inside a tab. On each start it subscribes to the
 * MessagingViewModel's loading, list and detail streams and asks for a refresh; on stop it drops
 * those subscriptions. While loading, the list is replaced by a shimmer placeholder. Results
 * either fill the RecyclerView or switch the child NoticeFragment to an empty or error state, and
 * both the notice's refresh button and the swipe gesture request a new refresh. When the view is
 * created it also reads a send result left in the navigation saved state and shows a matching
 * Compose alert once, using the last sent-message text from the view model.
 */
package lv.gardalix.manslattelecom.ui.communicationmessages.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.TabFragment
import lv.gardalix.manslattelecom.base.recycler.BaseAdapterItem
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.databinding.FragmentMessageListBinding
import lv.gardalix.manslattelecom.ui.alert.AlertWithComposeContentFragment
import lv.gardalix.manslattelecom.ui.communication.CommunicationFragment
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResult
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResultError
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResultServerError
import lv.gardalix.manslattelecom.ui.communicationmessages.list.model.MessagesResultSuccess
import lv.gardalix.manslattelecom.ui.components.alert.TetAlert
import lv.gardalix.manslattelecom.ui.components.alert.TetAlertButton
import lv.gardalix.manslattelecom.ui.components.alert.TetAlertIcon
import lv.gardalix.manslattelecom.ui.components.alert.TetAlertType
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState

class MessagingFragment : TabFragment() {

	companion object {

		fun newInstance(): MessagingFragment {
			return MessagingFragment()
		}
	}

	private lateinit var binding: FragmentMessageListBinding
	@Inject
	lateinit var factory: ViewModelProvider.Factory
	/**
	 * Last sent-message text from the view model; read by handleMessageSent when the result is 1.
	 */
	private var messageSentText: MessageSentResultText? = null
	private lateinit var viewModel: MessagingViewModel
	/**
	 * Lazy because it needs viewModel, so it must not be touched before onViewCreated assigns
	 * viewModel; initRecycler runs right after that assignment.
	 */
	private val listAdapter by lazy { BaseItemAdapter(requireContext(), viewModel) }
	private val noticeFragment by lazy {
		// Requires the layout to hold a NoticeFragment child under this id, otherwise the cast
		// throws on first use.
		childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
	}

	/**
	 * Emptied in onStop and refilled in onStart, so the subscriptions exist only while the
	 * fragment is started.
	 */
	private val disposable = CompositeDisposable()

	override fun getFragmentName(): Int = R.string.coomunication_fragment_messaging

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentMessageListBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Must come before initRecycler, whose adapter is built lazily from viewModel.
		viewModel =
			ViewModelProvider(this, factory).get(MessagingViewModel::class.java)
		initRecycler()
		binding.shimmerLayout.setShimmerColor(
			ContextCompat.getColor(
				requireContext(),
				io.supercharge.shimmerlayout.R.color.shimmer_color
			)
		)
		binding.swipeRefresh.also { swipeRefreshLayout ->
			swipeRefreshLayout.setColorSchemeResources(R.color.element_styling_color_primary)
			swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.background_color_primary)

			swipeRefreshLayout.setDistanceToTriggerSync(
				swipeRefreshLayout.resources.getDimensionPixelSize(
					R.dimen.swipe_refresh_trigger_distance
				)
			)

			swipeRefreshLayout.setOnRefreshListener {
				viewModel.refresh(true, false)
				// The swipe spinner is hidden at once; loading is shown only through the shimmer
				// driven by the loading stream.
				swipeRefreshLayout.isRefreshing = false
			}
		}

		viewModel.messageSentText.observe(viewLifecycleOwner) {
			// Text is kept only when it has a title or a description, so an empty update leaves
			// the previous value in place.
			if (it?.title != null || it?.description != null) {
				messageSentText = it
			}
		}

		// The send result is read from this back stack entry's saved state and then cleared,
		// so it is handled only once.
		findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("messageSent")
			?.value?.let {
				handleMessageSent(it)
				findNavController().currentBackStackEntry?.savedStateHandle?.set("messageSent", null)
			}

	}

	private fun handleMessageSent(result: Int) {
		// Maps the send result to an alert: 4 shows the duplicate warning, 2 the error, and 1 the
		// success text, but only if a title was stored. Any other value shows nothing, but the
		// refresh below still runs.
		when (result) {
			4 -> {
				showMessageDuplicateAlert()
			}

			2 -> {
				showMessageErrorAlert()
			}

			1 -> {
				messageSentText?.title?.let { title ->
					showMessageSentAlert(title, messageSentText?.description)
				}
			}
		}

		viewModel.refresh(true, true)
	}

	/**
	 * Tells the parent CommunicationFragment whether data arrived. It is true on success even when
	 * the list is empty, and false on either error kind.
	 */
	private fun handleListItems(messagesResult: MessagesResult) {
		when (messagesResult) {
			is MessagesResultSuccess -> {
				populateList(messagesResult.items)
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
	}

	private fun populateList(items: List<BaseAdapterItem>) {
		// An empty list leaves the recycler hidden, as toggleLoader left it, and shows the empty
		// notice instead.
		if (items.isNotEmpty()) {
			binding.recycler.visibility = View.VISIBLE
			listAdapter.diffUtilItems(items)
		} else {
			noticeFragment.setState(NoticeState.EMPTY)
		}
	}

	private fun initRecycler() {
		binding.recycler.layoutManager = LinearLayoutManager(requireContext())
		binding.recycler.adapter = listAdapter
	}

	override fun onStart() {
		super.onStart()
		subscribeToViewModel()
		// Runs after subscribing so the loading and list emissions from this refresh reach the
		// handlers.
		viewModel.refresh(false, true)
	}

	override fun onStop() {
		super.onStop()
		// clear() rather than dispose() keeps the container reusable for the next onStart.
		disposable.clear()
	}

	private fun subscribeToViewModel() {
		viewModel.loading()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ toggleLoader(it) }, { it.printStackTrace() })
			.addTo(disposable)

		viewModel.openDetail()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ openDetail(it) }, { it.printStackTrace() })
			.addTo(disposable)

		viewModel.listItems()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ handleListItems(it) }, { it.printStackTrace() })
			.addTo(disposable)

		noticeFragment.refreshClicked()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				viewModel.refresh(true, false)
			}, { it.printStackTrace() })
			.addTo(disposable)
	}

	private fun openDetail(id: String) {
		// Logs the event first, then asks the activity to open the detail screen with the id under
		// "extras.id".
		firebaseLogUtils.logEvent("messaging_details")
		(activity as MainActivity).openMessageDetail(
			Bundle().apply {
				putString("extras.id", id)
			}
		)
	}

	private fun toggleLoader(show: Boolean) {
		// Showing the loader resets the screen: the items are cleared, the recycler is hidden and
		// the notice goes idle. Hiding it only removes the shimmer; the list or a notice appears
		// later from handleListItems.
		if (show) {
			listAdapter.clearItems()
			binding.recycler.visibility = View.GONE
			noticeFragment.setState(NoticeState.IDLE)
			binding.shimmerLayout.visibility = View.VISIBLE
			binding.shimmerLayout.startShimmerAnimation()
		} else {
			binding.shimmerLayout.visibility = View.GONE
		}
	}

	private fun showMessageDuplicateAlert() {
		showComposeAlert(
			alertType = TetAlertType.WithCloseButton,
			alertIcon = TetAlertIcon.Warning,
			title = getString(R.string.communication_message_dupe_alert_title),
			secondaryButtonTitle = getString(R.string.title_hide)
		)
	}

	private fun showMessageSentAlert(title: String, subtitle: String?) {
		showComposeAlert(
			alertType = TetAlertType.WithCloseButton,
			alertIcon = TetAlertIcon.Success,
			title = title, subtitle = subtitle,
			secondaryButtonTitle = getString(R.string.title_hide)
		)
	}

	private fun showMessageErrorAlert() {
		showComposeAlert(
			alertType = TetAlertType.WithCloseButton,
			alertIcon = TetAlertIcon.Error,
			title = getString(R.string.comunication_messages_not_sent),
			secondaryButtonTitle = getString(R.string.title_understood)
		)
	}

	private fun showComposeAlert(
		alertType: TetAlertType,
		alertIcon: TetAlertIcon,
		title: String,
		subtitle: String? = null,
		primaryButtonTitle: String? = null,
		secondaryButtonTitle: String? = null,
		isDismissable: Boolean = true,
	) {

		// Declared before the content so the button callbacks can capture it; it is assigned only
		// after the ComposeView is built.
		var dialogFragment: AlertWithComposeContentFragment? = null

		fun onDismiss() {
			// With isDismissable false, both buttons and the outside dismiss do nothing, so the
			// alert stays open.
			if (isDismissable) {
				dialogFragment?.dismissDialog()
			}
		}

		val composeView = ComposeView(requireContext()).apply {

			setContent {
				TetAlert(
					alertType = alertType,
					alertIcon = alertIcon,
					title = title,
					subtitle = subtitle,
					primaryButton = primaryButtonTitle?.let {
						TetAlertButton(
							title = primaryButtonTitle,
							action = { onDismiss() }
						)
					},
					secondaryButton = secondaryButtonTitle?.let {
						TetAlertButton(
							title = secondaryButtonTitle,
							action = { onDismiss() }
						)
					},
					onDismiss = ::onDismiss
				)
			}
		}
		// If the fragment is no longer attached to a context, no dialog is created or shown.
		context?.let {
			dialogFragment = AlertWithComposeContentFragment(
				context = it,
				composeView = composeView
			)
			dialogFragment?.show(childFragmentManager, "AlertWithComposeContentFragment")

		}
	}
}
