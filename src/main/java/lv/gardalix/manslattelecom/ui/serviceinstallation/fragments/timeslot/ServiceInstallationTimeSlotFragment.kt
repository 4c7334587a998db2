/*
 * Shows the installation time slot picker and a notes field, backed by a view model shared across
 * the installation screens through the activity. The picker asks for timetable data through a
 * delegate that forwards to the view model. The shared view state then drives the screen: INITIAL
 * fetches today's timetable, an error shows the notice, success fills the picker, a selection
 * enables Continue, and the overview state navigates on. Leaving by toolbar or system back first
 * resets the shared state to INITIAL. Week and day interaction events are each logged at most once
 * per fragment instance.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.timeslot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.databinding.FragmentServiceInstallationTimeSlotBinding
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewData
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewState
import org.joda.time.DateTime

class ServiceInstallationTimeSlotFragment : BaseCoroutineFragment(R.layout.fragment_service_installation_time_slot) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentServiceInstallationTimeSlotBinding

    /**
     * These flags are plain fields and are not saved in the bundle, so a recreated fragment logs
     * each event again.
     */
    private var weekInteractionLogged = false
    private var dayInteractionLogged = false

    // Shared with the other service installation screens through the activity scope
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ServiceInstallationSharedViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentServiceInstallationTimeSlotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the picker is wired, so notes kept in the shared state from an earlier
        // visit are restored first.
        setNotesInputField()
        binding.serviceInstallationTimeSlotPicker.apply {
            // The picker supplies a date string; the result comes back later as a
            // TIME_SLOTS_SUCCESS view state, not as a return value.
            setRequestDataDelegate { viewModel.getTimeTable(it) }
            setInteractionDelegate { isWeekClicked ->
                logInteractionAnalytics(isWeekClicked)
            }
            setTimeSlotSelectedDelegate { (intervalStart, intervalEnd) ->
                analytics.logEvent("FSM_marks_time")
                viewModel.setTimeSlotSelection(intervalStart, intervalEnd)
            }
        }
    }

    override fun setClickListeners() {
        binding.serviceInstallationTimeSlotToolbar.setNavigationOnClickListener {
            // Resetting to INITIAL means the next time this screen is observed, the observer
            // fetches a fresh timetable instead of reusing old slots.
            viewModel.revertToInitialState()
            navigateBack()
        }
        binding.serviceInstallationTimeSlotContinueButton.setOnClickListener {
            analytics.logEvent("FSM_button_Continue_summary")
            // An empty field gives an empty string, and the value is null only when the field's
            // text is null.
            val notes = binding.serviceInstallationTimeSlotNotesInputField.text?.toString()
            viewModel.navigateToOverview(notes)
        }
        binding.serviceInstallationTimeSlotNoticeView.setTryAgainClickDelegate {
            analytics.logEvent("FSM_times_error_retry")
            // Retry works by reverting to INITIAL, which the observer turns into a new request for
            // today's timetable.
            viewModel.revertToInitialState()
        }
        // Tying the callback to this fragment's lifecycle makes it active only while the fragment
        // is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.revertToInitialState()
            navigateBack()
        }
    }

    override fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.serviceInstallationTimeSlotNotesInputField)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) { data ->
            when (data.state) {
                // Any other states fall through to the empty branch and leave the screen
                // unchanged.
                ServiceInstallationSharedViewState.INITIAL -> requestInitialData()
                ServiceInstallationSharedViewState.TIME_SLOTS_ERROR -> showError()
                ServiceInstallationSharedViewState.TIME_SLOTS_SUCCESS -> setTimeSlotPickerData(data)
                ServiceInstallationSharedViewState.TIME_SLOT_SELECTED -> {
                    binding.serviceInstallationTimeSlotContinueButton.isEnabled = true
                }
                ServiceInstallationSharedViewState.NAVIGATE_TO_OVERVIEW -> {
                    navigate(R.id.action_serviceInstallationTimeSlotFragment_to_serviceInstallationOverviewFragment)
                }
                else -> {}
            }
        }
    }

    private fun requestInitialData() {
        // Joda formats the current local date with a four-digit year, then a two-digit month and
        // day, separated by dashes.
        val date = DateTime().toString("YYYY-MM-dd")
        viewModel.getTimeTable(date)
    }

    private fun setNotesInputField() {
        binding.serviceInstallationTimeSlotNotesInputField.setOnFocusChangeListener { view, isFocused ->
            if (!isFocused) {
                // If the fragment is detached, the context is null, so the keyboard is simply not
                // hidden.
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        val notes = viewModel.viewState.value?.notes
        // Only non-empty notes are written, so an empty shared value leaves the field's current
        // text in place.
        if (!notes.isNullOrEmpty()) {
            binding.serviceInstallationTimeSlotNotesInputField.setText(notes)
        }
    }

    private fun showError() {
        analytics.logEvent("FSM_times_error")
        binding.serviceInstallationTimeSlotNoticeView.setState(NoticeState.ERROR)
    }

    private fun setTimeSlotPickerData(data: ServiceInstallationSharedViewData) {
        // A null timetable leaves the picker with whatever data it already shows.
        data.timeTableAddress?.let { timeTableAddress ->
            binding.serviceInstallationTimeSlotPicker.setData(timeTableAddress)
        }
    }

    private fun logInteractionAnalytics(isWeekClicked: Boolean) {
        // The first matching branch wins. For example, a second week click finds both branches
        // false and logs nothing.
        when {
            isWeekClicked.not() && dayInteractionLogged.not() -> {
                analytics.logEvent("FSM_slides_the_card_switch")
                dayInteractionLogged = true
            }
            isWeekClicked && weekInteractionLogged.not() -> {
                analytics.logEvent("FSM_slides_the_weekly_switch")
                weekInteractionLogged = true
            }
        }
    }
}
