/*
 * Shows a single notification screen. The arguments select either a notification id or a content
 * id with a content type, and that choice is passed to NotificationViewModel. The view model's
 * screen state then drives one of three outcomes: a loading view, the filled content, or popping
 * the screen when there is no data. Content fills the date, title, HTML description, customer name
 * and up to two buttons chosen by ContentType, and button clicks go back to the view model. Rx
 * streams for service installation and the primary button's progress run only between onStart and
 * onStop, while a result left by the message-sending screen is read when the view is created.
 */
package lv.gardalix.manslattelecom.ui.communication_notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setOnClickListenerThrottled
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.model.contract.Contract
import lv.gardalix.manslattelecom.model.contract.InstallationStatus
import lv.gardalix.manslattelecom.util.DateFormatUtils
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.toHtmlSpannedBreakLine
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup
import lv.gardalix.smarthome.dialogs.showMessageSentBusyDialog
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class NotificationFragment : BaseFragment() {
    companion object {
        private const val TAG = "NotificationFragment"

        /**
         * The two argument layouts: TYPE_ID needs ARG_ID, while TYPE_CONTENT_ID needs both
         * ARG_CONTENT_ID and ARG_CONTENT_TYPE, and onViewCreated throws if a required key for the
         * chosen layout is absent.
         */
        private const val TYPE_ID = 0
        private const val TYPE_CONTENT_ID = 1

        private const val ARG_TYPE = "type"
        private const val ARG_ID = "args.id"
        private const val ARG_CONTENT_ID = "args.contentId"
        private const val ARG_CONTENT_TYPE = "args.contentType"

        /**
         * Builds arguments for the id layout only, writing ARG_TYPE as TYPE_ID alongside the id.
         */
        fun bundleArgs(id: String): Bundle {
            return Bundle().apply {
                putString(ARG_ID, id)
                putInt(ARG_TYPE, TYPE_ID)
            }
        }
    }

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: NotificationViewModel
    /**
     * Created in onCreate and disposed in onDestroy, while onStop only clears it, so each onStart
     * can add fresh subscriptions to the same instance.
     */
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.notification_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks the client name and content views as sensitive for UXCam, so they are occluded in
        // its captures.
        UXCam.occludeSensitiveView(requireView().findViewById(R.id.tvClient))
        UXCam.occludeSensitiveView(requireView().findViewById(R.id.htvContent))

        // Scoped to the fragment rather than its view, so a recreated view gets the same view
        // model and calls setNotificationId or setContent on it again.
        viewModel = ViewModelProvider(this, factory)[NotificationViewModel::class.java]

        // Bundle.getInt returns 0 for a missing key, and 0 is TYPE_ID, so a bundle without
        // ARG_TYPE takes the id branch; only a null arguments bundle reaches this throw.
        val type = arguments?.getInt(ARG_TYPE) ?: throw IllegalArgumentException("Notification type argument required")
        when (type) {
            TYPE_ID -> {
                val id = arguments?.getString(ARG_ID) ?: throw IllegalArgumentException("Notification id argument required")
                viewModel.setNotificationId(id)
            }
            TYPE_CONTENT_ID -> {
                val id = arguments?.getString(ARG_CONTENT_ID) ?: throw IllegalArgumentException("Notification contentId argument required")
                val contentType = arguments?.getString(ARG_CONTENT_TYPE) ?: throw IllegalArgumentException("Notification contentType argument required")
                viewModel.setContent(id, contentType)
            }
            else -> throw IllegalArgumentException("Unknown type argument $type")
        }

        val textView = requireView().findViewById<TextView>(R.id.htvContent)
        // Makes links in the HTML content clickable; the listener only logs the click and returns
        // false, so the library still performs its default handling of the link.
        textView.movementMethod = BetterLinkMovementMethod.newInstance().apply {
            setOnLinkClickListener { _, _ ->
                firebaseLogUtils.logEvent("announcements_link_click")
                false
            }
        }

        // Result delivered back from the message-sending screen; consumed once
        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // The value is read once here, not observed, so only a result already present when the
            // view is created is handled; setting it to null stops the next view creation handling
            // it again.
            getLiveData<Int>("messageSent").value?.let {
                handleMessageSent(it)
                findNavController().currentBackStackEntry?.savedStateHandle?.set("messageSent", null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        observeViewModel()
    }

    override fun onStop() {
        // Uses clear rather than dispose so the composite stays usable for the subscriptions
        // observeViewModel adds on the next onStart; adding to a disposed composite would dispose
        // them at once.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun observeViewModel() {
        // A function reference, so the observer made again on each start equals the one already
        // added and LiveData keeps one: a state is handled once, however often the view restarts.
        viewModel.screenState().observe(viewLifecycleOwner, ::handleScreenState)

        // Each emitted contract is routed by its installation status: AVAILABLE and PENDING both
        // open the installation screen and differ only in the logged event, while any other status
        // is ignored.
        viewModel.startServiceInstallation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing startServiceInstallation") },
                onNext = {
                    when(InstallationStatus.from(it.installationStatus)) {
                        InstallationStatus.AVAILABLE -> {
                            firebaseLogUtils.logEvent("FSM_announcement_resume")
                            navigateToServiceInstallation(it)
                        }
                        InstallationStatus.PENDING -> {
                            firebaseLogUtils.logEvent("FSM_announcement_change")
                            navigateToServiceInstallation(it)
                        }
                        else -> { /*no-op*/ }
                    }
                }
            )
            .addTo(disposables)

        viewModel.showPrimaryButtonProgressBar()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing showPrimaryButtonProgressBar") },
                onNext = {
                    // Hide the button label while the progress bar is shown over it
                    requireView().findViewById<MaterialButton>(R.id.notificationPrimaryButton).apply {
                        // Squashing the label to zero width rather than clearing it means the text
                        // need not be set again when the progress bar hides.
                        textScaleX = if (it) 0F else 1F
                    }
                    requireView().findViewById<ProgressBar>(R.id.notificationPrimaryButtonProgressBar).setVisible(it)
                }
            )
            .addTo(disposables)
    }

    private fun handleScreenState(screenState: NotificationScreenState) {
        when (screenState) {
            is NotificationScreenState.Loading -> {
                // Loading hides both the empty view and the content, leaving only the spinner
                // visible.
                requireView().findViewById<LinearLayout>(R.id.llNoData).setVisible(false)
                requireView().findViewById<ScrollView>(R.id.scContent).setVisible(false)
                requireView().findViewById<ProgressBar>(R.id.pbLoading).setVisible(true)
            }
            is NotificationScreenState.NoData -> {
                // With nothing to show, the screen removes itself; llNoData is never made visible
                // by this class.
                popFragment()
            }
            is NotificationScreenState.Data -> {
                showNotificationContent(screenState.notificationModel)
            }
            else -> { /*no-op*/ }
        }
    }

    private fun showNotificationContent(notificationModel: NotificationModel) {
        setUpStartDate(notificationModel)

        requireView().findViewById<TextView>(R.id.tvTitle).text = notificationModel.title
        requireView().findViewById<TextView>(R.id.htvContent).text =
            toHtmlSpannedBreakLine(notificationModel.description).trimEnd()

        setUpUsername(notificationModel)
        setUpButtons(notificationModel.contentType)

        // The container is switched on only after all fields are filled, so the scroll view
        // appears already populated.
        requireView().findViewById<LinearLayout>(R.id.llNoData).setVisible(false)
        requireView().findViewById<ScrollView>(R.id.scContent).setVisible(true)
        requireView().findViewById<ProgressBar>(R.id.pbLoading).setVisible(false)
    }

    private fun setUpStartDate(notificationModel: NotificationModel) {
        val startDate = notificationModel.startDate
        // A null date leaves tvDate as the layout set it, since this method only ever makes it
        // visible.
        if (startDate != null) {
            requireView().findViewById<TextView>(R.id.tvDate).apply {
                text = DateFormatUtils.getFormattedDateForLocale(startDate)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setUpUsername(notificationModel: NotificationModel) {
        val name = notificationModel.customerName
        requireView().findViewById<TextView>(R.id.tvClient).apply {
            text = name
            // Label and value follow one rule: both hide when the name is null, empty or
            // whitespace only, for example a name of three spaces.
            requireView().findViewById<TextView>(R.id.tvClientLabel).setVisible(!name.isNullOrBlank())
            setVisible(!name.isNullOrBlank())
        }
    }

    /**
     * Buttons are only ever made visible here, never hidden; a type outside both lists leaves them
     * as the layout defines them.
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
     * Seven types get a primary button, and getPrimaryButtonStringResId maps the same seven, so a
     * new type must be added to both lists to get a proper label.
     */
    private fun shouldShowPrimaryButton(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.CONTRACT -> true
            ContentType.TOS_DOS -> true
            ContentType.TOS_DOS_WARNING -> true
            ContentType.INSTALLATION_AVAILABLE -> true
            ContentType.INSTALLATION_PENDING -> true
            ContentType.ELE_CONTRACT_EXTENSION -> true
            ContentType.ELE_BY_LESS_PRICE -> true
            else -> false
        }
    }

    /**
     * Only the two ELE types get a secondary button, and both of them also get a primary one.
     */
    private fun shouldShowSecondaryButton(contentType: ContentType): Boolean {
        return when (contentType) {
            ContentType.ELE_CONTRACT_EXTENSION -> true
            ContentType.ELE_BY_LESS_PRICE -> true
            else -> false
        }
    }

    private fun showPrimaryButton(contentType: ContentType) {
        requireView().findViewById<MaterialButton>(R.id.notificationPrimaryButton).apply {
            setVisible(true)
            setOnClickListenerThrottled(200L) {
                viewModel.primaryButtonClicked()
            }
            // Fragment.getText resolves the string resource chosen for this content type.
            text = getText(getPrimaryButtonStringResId(contentType))
        }
    }

    private fun showSecondaryButton(contentType: ContentType) {
        requireView().findViewById<MaterialButton>(R.id.notificationSecondaryButton).apply {
            setVisible(true)
            setOnClickListenerThrottled(200L) {
                viewModel.secondaryButtonClicked()
            }
            text = getText(getSecondaryButtonStringResId(contentType))
        }
    }

    private fun getPrimaryButtonStringResId(contentType: ContentType): Int {
        return when (contentType) {
            ContentType.CONTRACT -> R.string.notification_fragment_to_contract_list
            ContentType.TOS_DOS -> R.string.notification_fragment_to_bill_list
            ContentType.TOS_DOS_WARNING -> R.string.notification_fragment_to_bill_list
            ContentType.INSTALLATION_AVAILABLE -> R.string.service_installation_choose
            ContentType.INSTALLATION_PENDING -> R.string.service_installation_reschedule
            ContentType.ELE_CONTRACT_EXTENSION -> R.string.notification_fragment_to_contract_list
            ContentType.ELE_BY_LESS_PRICE -> R.string.notification_fragment_to_contract_list
            else -> R.string.notification_fragment_unknown
        }
    }

    private fun getSecondaryButtonStringResId(contentType: ContentType): Int {
        return when (contentType) {
            ContentType.ELE_CONTRACT_EXTENSION -> R.string.notification_fragment_to_new_message
            ContentType.ELE_BY_LESS_PRICE -> R.string.notification_fragment_to_new_message
            else -> R.string.notification_fragment_unknown
        }
    }

    private fun navigateToServiceInstallation(contract: Contract) {
        // Passes the contract's installation address and order number as arguments under these
        // literal keys.
        findNavController().navigate(R.id.action_notificationFragment_to_serviceInstallationStartFragment,
            bundleOf(
                "installation_address" to contract.installationAddress,
                "installation_order_number" to contract.orderNumber
            )
        )
    }

    private fun handleMessageSent(result: Int) {
        // A result of 1 shows the busy dialog and 3 shows nothing; any other value, for example 2,
        // shows the not-sent error popup.
        when (result) {
            1 -> showMessageSentBusyDialog(requireContext())
            3 -> { /*no-op*/ }
            else -> showCustomViewInfoPopup(
                requireActivity(),
                R.layout.alert_dialog_done,
                R.string.comunication_messages_not_sent,
                R.color.detail_red,
                R.drawable.ic_error_reading
            )
        }
    }
}
