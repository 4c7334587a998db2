/*
 * Shows the chosen installation time slot, any notes and a phone number field, and submits the
 * reservation. The shared view model is scoped to the activity. onViewCreated installs the phone
 * field listeners and then asks that model for the reservation overview. observeLiveData then
 * reacts to each view state: it fills the card, the notes and the phone number, shows loading,
 * errors or the slot-taken dialog, and on success presents a confirmation or a fallback popup.
 * Every back path calls revertToInitialState before navigateBack, so the shared state does not
 * carry over to the previous screen.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.overview

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uxcam.UXCam
import java.util.regex.Pattern
import javax.inject.Inject
import lv.gardalix.manslattelecom.R.color
import lv.gardalix.manslattelecom.R.drawable
import lv.gardalix.manslattelecom.R.id
import lv.gardalix.manslattelecom.R.layout
import lv.gardalix.manslattelecom.R.string
import lv.gardalix.manslattelecom.R.style
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.databinding.FragmentServiceInstallationOverviewBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageViewModel
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageBottomSheet
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationActionSource
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewData
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewState
import lv.gardalix.manslattelecom.util.RegexInputFilter
import org.joda.time.DateTime

class ServiceInstallationOverviewFragment :
    BaseCoroutineFragment(layout.fragment_service_installation_overview) {

    companion object {
        /**
         * Prefix put before bare eight-digit numbers and restored when the user deletes it. The
         * input filter and the validation patterns below repeat it literally, so changing it means
         * changing them too.
         */
        const val PHONE_PREFIX = "+371"
    }

    /**
     * Assigned in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentServiceInstallationOverviewBinding

    /**
     * Stays true until the first text change, which is treated as the programmatic fill rather
     * than a user edit. PHONE_NUMBER_ERROR clears it because no fill will follow.
     */
    private var initialPhoneNumber = true
    /**
     * Makes sure the edit event is logged at most once per fragment instance.
     */
    private var phoneNumberEditEventLogged = false

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so every fragment of the activity shares one instance and its state.
     * viewModelFactory must already be injected when this is first read.
     */
    private val viewModel: ServiceInstallationSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ServiceInstallationSharedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentServiceInstallationOverviewBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Installed before the overview is requested, so a number filled in later from view state
        // passes through the watcher, which validates it and enables the continue button.
        setPhoneNumberInputFieldListeners()

        viewModel.getReservationOverview()
    }

    override fun setClickListeners() {
        binding.serviceInstallationOverviewToolbar.setNavigationOnClickListener {
            viewModel.revertToInitialState()
            navigateBack()
        }

        binding.serviceInstallationOverviewContinueButton.setOnClickListener {
            // Sends the raw field text, which may be null; the continue button is only enabled for
            // a full valid number.
            analytics.logEvent("FSM_button_Submit_installation")
            viewModel.makeReservation(
                binding.serviceInstallationOverviewPhoneNumberInputField.text?.toString()
            )
        }

        binding.serviceInstallationOverviewNoticeView.setTryAgainClickDelegate {
            viewModel.revertToInitialState()
            navigateBack()
        }

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.revertToInitialState()
            navigateBack()
        }
    }

    override fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.serviceInstallationOverviewPhoneNumberInputField)
        UXCam.occludeSensitiveView(binding.serviceInstallationOverviewNotes)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) {
            when (it.state) {
                ServiceInstallationSharedViewState.RESERVATION_OVERVIEW -> {
                    setOverviewCardText(it)

                    setNotesText(it.notes)

                    // A number already in the overview is shown directly. Otherwise it is fetched,
                    // and the result comes back as PHONE_NUMBER_SUCCESS or PHONE_NUMBER_ERROR.
                    if (it.phoneNumber != null) {
                        binding.serviceInstallationOverviewPhoneNumberInputField.isEnabled = true
                        it.phoneNumber?.let { phoneNumber -> setPhoneNumber(phoneNumber) }
                    } else {
                        viewModel.getPhoneNumber()
                    }
                }
                ServiceInstallationSharedViewState.PHONE_NUMBER_ERROR -> {
                    // No number will be filled, so the next text change is a real user edit and
                    // should be logged.
                    initialPhoneNumber = false
                    binding.serviceInstallationOverviewPhoneNumberInputField.isEnabled = true
                }
                ServiceInstallationSharedViewState.PHONE_NUMBER_SUCCESS -> {
                    binding.serviceInstallationOverviewPhoneNumberInputField.isEnabled = true
                    it.phoneNumber?.let { phoneNumber -> setPhoneNumber(phoneNumber) }
                }
                ServiceInstallationSharedViewState.MAKE_RESERVATION_LOADING -> {
                    // Logged on the loading state, so it fires once per submit attempt that
                    // carries notes.
                    logNotesAnalytics(it.notes)
                    setButtonLoading(true)
                    binding.serviceInstallationOverviewPhoneNumberInputField.isEnabled = false
                }
                ServiceInstallationSharedViewState.MAKE_RESERVATION_ERROR -> {
                    setButtonLoading(false)
                    showError()
                }
                ServiceInstallationSharedViewState.MAKE_RESERVATION_SLOT_TAKEN -> {
                    setButtonLoading(false)
                    showTimeSlotTakenDialog()
                }
                ServiceInstallationSharedViewState.MAKE_RESERVATION_SUCCESS -> {
                    viewModel.confirmationPageViewModel?.let { confirmationPageViewModel ->
                        presentConfirmation(confirmationPageViewModel)
                    }
                }
                ServiceInstallationSharedViewState.MAKE_RESERVATION_SUCCESS_FALLBACK -> {
                    // Navigates away first; the popup is shown afterwards.
                    close()
                    showSuccessPopup()
                }
                else -> {}
            }
        }
    }

    /**
     * Leaves the card unchanged if either bound is missing. DateTime.parse expects ISO text and
     * throws on anything else. A 09:00 to 11:00 slot gives the times "09:00" and "11:00" plus a
     * weekday, day and month name in the default locale.
     */
    private fun setOverviewCardText(viewData: ServiceInstallationSharedViewData) {
        val start = viewData.start
        val finish = viewData.finish
        if (start == null || finish == null) return

        val startDateTime = DateTime.parse(start)
        val endDateTime = DateTime.parse(finish)

        val date = startDateTime.toString("EEEE, d. MMMM")
        val startTime = startDateTime.toString("HH:mm")
        val endTime = endDateTime.toString("HH:mm")

        binding.serviceInstallationOverviewCard
            .setDateTimeText(getString(string.service_installation_overview_time_slot,
                date, startTime, endTime))
    }

    private fun setNotesText(notes: String?) {
        // Null and empty notes both hide the view.
        if (notes.isNullOrEmpty()) {
            binding.serviceInstallationOverviewNotes.setVisible(false)
        } else {
            binding.serviceInstallationOverviewNotes.setVisible(true)
            binding.serviceInstallationOverviewNotes.text = notes
        }
    }

    private fun setPhoneNumber(phoneNumber: String) {
        // Eight digits starting with 2 or 6, without prefix. For example, "21234567" matches and
        // becomes "+37121234567", while "+37121234567" does not match and is set unchanged.
        val stablePattern = "^[26]\\d{7}$"
        val phoneWithoutPrefixPattern = Pattern.compile(stablePattern)

        if (phoneWithoutPrefixPattern.matcher(phoneNumber).matches()) {
            binding.serviceInstallationOverviewPhoneNumberInputField.setText(PHONE_PREFIX + phoneNumber)
        } else {
            binding.serviceInstallationOverviewPhoneNumberInputField.setText(phoneNumber)
        }
    }

    private fun setPhoneNumberInputFieldListeners() {
        binding.serviceInstallationOverviewPhoneNumberInputField.apply {
            // Returning false leaves the action unconsumed, so default handling still runs after
            // focus is cleared.
            this.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this.clearFocus()
                }
                false
            }
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(phoneNumber: Editable?) {
                    // Runs for programmatic fills too; logPhoneNumberEditEvent uses
                    // initialPhoneNumber to tell them apart.
                    logPhoneNumberEditEvent()

                    phoneNumber?.let {
                        val number = it.toString()
                        // Runs before the prefix is restored, so a text without the prefix briefly
                        // disables the button; the setText below then validates again.
                        validatePhoneNumber(number)
                        // Restore the country prefix if the user removed it
                        if (!number.contains(PHONE_PREFIX)) {
                            // This setText re-enters afterTextChanged. On that pass the text
                            // contains the prefix, so the recursion stops after one level.
                            binding.serviceInstallationOverviewPhoneNumberInputField.setText(PHONE_PREFIX)
                            // Index 4 is the length of "+371", which puts the cursor just after
                            // the prefix.
                            binding.serviceInstallationOverviewPhoneNumberInputField.setSelection(4)
                        }
                    }
                }
            })
            // Accepts "+371" followed by zero to eight digits.
            this.filters = arrayOf<InputFilter>(RegexInputFilter("^(\\+371)\\d{0,8}$"))
        }
    }

    private fun validatePhoneNumber(phoneNumber: String) {
        validatePhoneNumberPrefix(phoneNumber)

        // Valid means the prefix plus eight digits starting with 2 or 6. "+37121234567" enables
        // the button; "+3712123456", with seven digits, disables it.
        val stablePattern = "^(\\+371)[26]\\d{7}$"
        val phonePattern = Pattern.compile(stablePattern)
        binding.serviceInstallationOverviewContinueButton.isEnabled =
            phonePattern.matcher(phoneNumber).matches()
    }

    private fun validatePhoneNumberPrefix(phoneNumber: String) {
        // The error appears only once a digit follows the prefix and it is neither 2 nor 6.
        // "+3713" shows the error; "+371" alone or "+3716" clears it. PHONE_PREFIX + 2
        // concatenates to "+3712".
        if (
            phoneNumber.length > 4
            && phoneNumber.startsWith(PHONE_PREFIX)
            && !phoneNumber.startsWith(PHONE_PREFIX + 2)
            && !phoneNumber.startsWith(PHONE_PREFIX + 6)
        ) {
            binding.serviceInstallationOverviewPhoneNumberLayout
                .setError(getString(string.service_installation_phone_number_input_error))
        } else {
            binding.serviceInstallationOverviewPhoneNumberLayout.error = null
        }
    }

    private fun showError() {
        analytics.logEvent("FSM_schedule_pop_up_error")
        // The notice's try-again delegate, set in setClickListeners, reverts state and navigates
        // back.
        binding.serviceInstallationOverviewNoticeView.setState(NoticeState.ERROR)
    }

    private fun setButtonLoading(isLoading: Boolean) {
        if (isLoading) {
            // Uses isClickable rather than isEnabled, so the enabled state set by validation is
            // kept while the text gives way to the progress bar.
            binding.serviceInstallationOverviewContinueButton.isClickable = false
            binding.serviceInstallationOverviewContinueButton.text = ""
            binding.serviceInstallationOverviewProgressBar.setVisible(true)
        } else {
            binding.serviceInstallationOverviewContinueButton.isClickable = true
            binding.serviceInstallationOverviewContinueButton
                .text = getString(string.service_installation_make_reservation)
            binding.serviceInstallationOverviewProgressBar.setVisible(false)
        }
    }

    private fun showTimeSlotTakenDialog() {
        analytics.logEvent("FSM_pop_up_time_busy")
        // The positive button only dismisses. The dismiss listener does the revert and back
        // navigation, so any way of dismissing the dialog leaves this screen.
        MaterialAlertDialogBuilder(requireContext(), style.AppThemeOverlayDialog)
            .setTitle(string.service_installation_time_slot_unavailable_title)
            .setMessage(string.service_installation_time_slot_unavailable_subtitle)
            .setPositiveButton(string.service_installation_go_to_calendar) { dialog, _ ->
                analytics.logEvent("FSM_pop_up_button_To_calendar")
                dialog.dismiss()
            }
            .setOnDismissListener {
                viewModel.revertToInitialState()
                navigateBack()
            }
            .show()
    }

    private fun logPhoneNumberEditEvent() {
        // The first call only consumes the initial fill; the next one logs the edit once.
        if (initialPhoneNumber) {
            initialPhoneNumber = false
        } else if (!phoneNumberEditEventLogged) {
            analytics.logEvent("FSM_edited_phone_number")
            phoneNumberEditEventLogged = true
        }
    }

    private fun logNotesAnalytics(notes: String?) {
        if (!notes.isNullOrEmpty()) analytics.logEvent("FSM_added_text")
    }

    private fun presentConfirmation(viewModel: ConfirmationPageViewModel) {
        // When the bottom sheet finishes, the flow closes and an in-app review is requested after
        // a 1000 ms delay.
        ConfirmationPageBottomSheet(viewModel, false) {
            close()
            InAppReviewHelper.requestWithDelay(requireActivity(), 1_000)
        }.show(childFragmentManager, "confirmation-page-bottom-sheet")
    }

    private fun close() {
        // The view model outlives this fragment, so its state is cleared before leaving.
        viewModel.clearViewState()
        navigateBack(lv.gardalix.manslattelecom.R.id.serviceInstallationStartFragment, true)
        // For flows started from Alert, one more navigateBack call follows the return to the start
        // destination.
        if (viewModel.actionSource == ServiceInstallationActionSource.Alert) {
            navigateBack()
        }
    }

    private fun showSuccessPopup() {
        // Fallback success message with a green detail colour and a done icon.
        showCustomViewInfoPopup(
            this,
            requireActivity(),
            string.fsm_approved_fallback,
            color.detail_green,
            drawable.alert_dialog_done_icon
        )
    }
}
