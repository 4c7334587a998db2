/*
 * Shows one notification, picked by fragment arguments either by notification id or by content id
 * plus content type, with title, date, HTML body, customer name and up to two buttons that depend
 * on the content type. Arguments go to NotificationViewModel in onViewCreated; on each start the
 * fragment observes the view model's screen state and subscribes to two Rx streams kept in a
 * CompositeDisposable, cleared on stop and disposed on destroy. Button taps go back to the view
 * model, which can emit a service installation request that is turned into navigation here. A
 * message-send result arrives through the back stack entry's saved state and is shown once as a
 * dialog.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.NotificationFragmentBinding
import lv.gardalix.manslattelecom.extensions.setOnClickListenerThrottled
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.communicationmessages.list.MessageSentResultText
import lv.gardalix.manslattelecom.ui.dialogs.showBackupMessageSentBusyDialog
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showInfoDialog
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationActionSource
import lv.gardalix.manslattelecom.util.DateFormatUtils
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.toHtmlSpannedBreakLine
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class NotificationFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: NotificationViewModel
    private lateinit var binding: NotificationFragmentBinding
    /**
     * Latest text from the view model that has a title or a description; while it is still null,
     * handleMessageSent shows the generic busy dialog instead.
     */
    private var messageSentText: MessageSentResultText? = null
    /**
     * Created in onCreate so it exists before onStart adds subscriptions; it is only cleared in
     * onStop, so it can be reused after a restart, and disposed for good in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the client name and the body from UXCam session recordings.
        UXCam.occludeSensitiveView(binding.tvClient)
        UXCam.occludeSensitiveView(binding.htvContent)
        viewModel = ViewModelProvider(this, factory).get(NotificationViewModel::class.java)

        // A missing bundle throws. getInt returns 0 when the type key is absent, which equals
        // TYPE_ID, so a bundle with only ARG_ID still takes the id path.
        arguments?.let {
            val type = it.getInt(ARG_TYPE)
            when (type) {
                TYPE_ID -> {
                    val id = it.getString(ARG_ID)
                        ?: throw IllegalArgumentException("Notification id argument required")
                    viewModel.setNotificationId(id)
                }
                // This path needs both the content id and the content type strings; bundleArgs
                // only builds the id form.
                TYPE_CONTENT_ID -> {
                    val contentId = it.getString(ARG_CONTENT_ID)
                        ?: throw IllegalArgumentException("Notification contentType argument required")
                    val contentType = it.getString(ARG_CONTENT_TYPE)
                        ?: throw IllegalArgumentException("Notification contentType argument required")
                    viewModel.setContent(contentId, contentType)
                }
                else -> throw IllegalArgumentException("Unknown type argument $type")
            }
        } ?: throw IllegalArgumentException("Notification type argument required")

        // Makes links in the HTML body clickable. The listener only logs an analytics event and
        // returns false, so the link is still handled the default way.
        binding.htvContent.movementMethod = BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { _, _ ->
                firebaseLogUtils.logEvent("announcements_link_click")
                false
            }
        }

        // Values with neither a title nor a description are ignored, so an earlier usable text is
        // not overwritten by an empty one.
        viewModel.messageSentText.observe(viewLifecycleOwner, {
            if (it?.title != null || it?.description != null) {
                messageSentText = it
            }
        })

        // Reads the current value once rather than observing it. It then sets the key back to
        // null, so a later onViewCreated on the same entry does not show the same result again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("messageSent")
            ?.value?.let {
                handleMessageSent(it)
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    "messageSent",
                    null
                )
            }
    }

    override fun onStart() {
        super.onStart()

        // Subscribing here pairs with the clear in onStop, so the Rx streams only run while the
        // fragment is started.
        observeViewModel()
    }

    override fun onStop() {
        // clear disposes the current subscriptions but leaves the container usable for the next
        // onStart, unlike dispose.
        disposables.clear()

        super.onStop()
    }

    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }

    private fun observeViewModel() {
        viewModel.screenState().observe(viewLifecycleOwner, ::handleScreenState)

        // The emitted value is destructured in order as (type, orderNumber, installationAddress),
        // so its component order must match.
        viewModel.startServiceInstallation()
            // This should be executed on main thread
            // Because under the hood there is navigation command
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing startServiceInstallation") },
                onNext = { (type, orderNumber, installationAddress) ->
                    firebaseLogUtils.logEvent(
                        when (type) {
                            // Each installation type logs its own analytics event before
                            // navigating.
                            InstallationType.Available -> "FSM_announcement_resume"
                            InstallationType.Pending -> "FSM_announcement_change"
                        }
                    )

                    navigateToServiceInstallation(installationAddress, orderNumber)
                }
            )
            .addTo(disposables)

        viewModel.showPrimaryButtonProgressBar()
            // This should be executed on main thread
            // Because under the hood there is UI change
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing showPrimaryButtonProgressBar") },
                onNext = {
                    // Hide or show text based on isLoading
                    binding.notificationPrimaryButton.textScaleX =
                        if (it) 0.0f else 1.0f

                    // Hide or show progress bar based on isLoading
                    binding.notificationPrimaryButtonProgressBar.setVisible(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * NoData pops this fragment, leaving the screen instead of showing an empty state.
     */
    private fun handleScreenState(state: NotificationScreenState) {
        when (state) {
            is NotificationScreenState.Loading -> {
                binding.llNoData.setVisible(false)
                binding.scContent.setVisible(false)
                binding.pbLoading.setVisible(true)
            }
            is NotificationScreenState.Data -> showNotificationContent(state.notificationModel)
            is NotificationScreenState.NoData -> popFragment()
        }
    }

    private fun showNotificationContent(model: NotificationModel) {
        setUpStartDate(model)
        binding.tvTitle.text = model.title
        // Trailing whitespace left by the HTML conversion, such as line breaks, is trimmed so no
        // blank space is left under the body.
        binding.htvContent.text = model.description.toHtmlSpannedBreakLine().trimEnd()
        setUpUsername(model)
        setUpButtons(model.contentType)
        binding.llNoData.setVisible(false)
        binding.scContent.setVisible(true)
        binding.pbLoading.setVisible(false)
    }

    private fun setUpStartDate(model: NotificationModel) {
        // There is no else branch: with a null start date the date view keeps its layout
        // visibility and any earlier text.
        model.startDate?.let {
            binding.tvDate.text = DateFormatUtils.getFormattedDateForLocale(it)
            binding.tvDate.visibility = View.VISIBLE
        }
    }

    private fun setUpUsername(model: NotificationModel) {
        binding.tvClient.text = model.customerName

        // The label and the value are shown or hidden together; a null, empty or blank name hides
        // both.
        binding.tvClientLabel.setVisible(!model.customerName.isNullOrBlank())
        binding.tvClient.setVisible(!model.customerName.isNullOrBlank())
    }

    /**
     * Buttons are only made visible here, never hidden, so types without a button keep the
     * layout's default visibility.
     */
    private fun setUpButtons(contentType: ContentType) {
        if (shouldShowPrimaryButton(contentType)) {
            showPrimaryButton(contentType)
        }

        if (shouldShowSecondaryButton(contentType)) {
            showSecondaryButton(contentType)
        }
    }

    /**
     * Seven types get a primary button. This list must stay in step with
     * getPrimaryButtonStringResId, whose unknown-string fallback is only reached if the two lists
     * differ.
     */
    private fun shouldShowPrimaryButton(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.CONTRACT -> true
            ContentType.TOS_DOS -> true
            ContentType.TOS_DOS_WARNING -> true
            ContentType.ELE_CONTRACT_EXTENSION -> true
            ContentType.ELE_BY_LESS_PRICE -> true
            ContentType.INSTALLATION_AVAILABLE -> true
            ContentType.INSTALLATION_PENDING -> true
            else -> {
                false
            }
        }
    }

    /**
     * Only the two electricity contract types also get a secondary button; both of them are also
     * in the primary list.
     */
    private fun shouldShowSecondaryButton(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.ELE_CONTRACT_EXTENSION -> true
            ContentType.ELE_BY_LESS_PRICE -> true
            else -> {
                false
            }
        }
    }

    private fun showPrimaryButton(contentType: ContentType) {
        // apply returns the button itself, so the trailing text assignment sets the label on the
        // same button after the throttled click listener is attached.
        binding.notificationPrimaryButton.apply {
            setVisible(true)
            setOnClickListenerThrottled(200L) {
                viewModel.primaryButtonClicked()
            }
        }.text = getText(getPrimaryButtonStringResId(contentType))
    }

    private fun showSecondaryButton(contentType: ContentType) {
        binding.notificationSecondaryButton.apply {
            setVisible(true)
            setOnClickListenerThrottled(200L) {
                viewModel.secondaryButtonClicked()
            }
        }.text = getText(getSecondaryButtonStringResId(contentType))
    }

    /**
     * For example, TOS_DOS_WARNING shares the bill-list label with TOS_DOS, and three contract
     * types share the contract-list label.
     */
    private fun getPrimaryButtonStringResId(contentType: ContentType): Int {
        return when (contentType) {
            ContentType.CONTRACT -> R.string.notification_fragment_to_contract_list
            ContentType.ELE_CONTRACT_EXTENSION -> R.string.notification_fragment_to_contract_list
            ContentType.ELE_BY_LESS_PRICE -> R.string.notification_fragment_to_contract_list
            ContentType.TOS_DOS -> R.string.notification_fragment_to_bill_list
            ContentType.TOS_DOS_WARNING -> R.string.notification_fragment_to_bill_list
            ContentType.INSTALLATION_AVAILABLE -> R.string.service_installation_choose
            ContentType.INSTALLATION_PENDING -> R.string.service_installation_reschedule

            else -> {
                R.string.notification_fragment_unknown
            }
        }
    }

    private fun getSecondaryButtonStringResId(contentType: ContentType): Int {
        return when (contentType) {
            ContentType.ELE_CONTRACT_EXTENSION -> R.string.notification_fragment_to_new_message
            ContentType.ELE_BY_LESS_PRICE -> R.string.notification_fragment_to_new_message
            else -> {
                return R.string.notification_fragment_unknown
            }

        }
    }

    /**
     * The bundle keys and the Alert action source are what the service installation start screen
     * receives through this navigation action.
     */
    private fun navigateToServiceInstallation(
        installationAddress: String,
        orderNumber: String
    ) {
        val args = Bundle().apply {
            putString("installation_address", installationAddress)
            putString("installation_order_number", orderNumber)
            putSerializable("installation_action_source", ServiceInstallationActionSource.Alert)
        }
        findNavController().navigate(
            R.id.action_notificationFragment_to_serviceInstallationStartFragment,
            args
        )
    }

    /**
     * Result 1 means sent and shows the view model's title and description, or the backup busy
     * dialog if none has arrived. Result 3 shows nothing. Any other value, for example 2, shows
     * the red not-sent popup.
     */
    private fun handleMessageSent(result: Int) {
        if (result == 1) {
            messageSentText?.let {
                showInfoDialog(
                    requireContext(),
                    it.title,
                    it.description
                )
            } ?: run {
                showBackupMessageSentBusyDialog(requireContext())
            }
        } else if (result != 3) {
            showCustomViewInfoPopup(
                this,
                requireActivity(),
                R.string.comunication_messages_not_sent,
                R.color.detail_red,
                R.drawable.ic_error_reading
            )
        }
    }

    companion object {
        private const val TAG = "NotificationFragment"
        private const val ARG_TYPE = "type"
        private const val TYPE_ID = 0

        private const val ARG_ID = "args.id"

        private const val TYPE_CONTENT_ID = 1
        private const val ARG_CONTENT_ID = "args.contentId"
        private const val ARG_CONTENT_TYPE = "args.contentType"

        /**
         * Builds the only argument form created here, for example bundleArgs("42") gives "args.id"
         * = "42" and "type" = 0 (TYPE_ID).
         */
        fun bundleArgs(id: String): Bundle {
            return Bundle().apply {
                putString(ARG_ID, id)
                putInt(ARG_TYPE, TYPE_ID)
            }
        }
    }
}
