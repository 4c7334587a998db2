/*
 * Shows the final screen of the service installation flow. On view creation it logs an analytics
 * event and tells the activity-scoped shared view model to remove the order and clear
 * notifications. It then fills a step overview card when the shared view state reports a
 * successful reservation. The card gets four steps: the first two are marked done, and the third
 * carries the reserved time slot built from the view data's start and finish strings. Closing logs
 * another event and navigates back, and on destroy the shared view state is cleared and an in-app
 * review request is scheduled with a one-second delay.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.thankyou

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewData
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewState
import org.joda.time.DateTime

class ServiceInstallationThankYouFragment :
    BaseCoroutineFragment(R.layout.fragment_service_installation_thank_you) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the same instance is shared with the other steps of the flow;
     * because it is lazy, viewModelFactory must be injected before the first access.
     */
    private val viewModel: ServiceInstallationSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ServiceInstallationSharedViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent("FSM_thanks_step")
        viewModel.removeOrder()
        viewModel.clearNotifications()
    }

    override fun setClickListeners() {
        requireView().findViewById<MaterialButton>(R.id.serviceInstallationThankYouCloseButton)
            .setOnClickListener {
                analytics.logEvent("FSM_thanks_step_button_Close")
                navigateBack()
            }
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) { viewData ->
            when (viewData.state) {
                ServiceInstallationSharedViewState.MAKE_RESERVATION_SUCCESS -> setStepOverviewCardData(
                    viewData
                )
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        viewModel.clearViewState()
        InAppReviewHelper.requestWithDelay(requireActivity(), 1000L)
        super.onDestroy()
    }

    private fun setStepOverviewCardData(viewData: ServiceInstallationSharedViewData) {
        val startTimeSting = viewData.start
        val endTimeSting = viewData.finish
        // If either string is null the whole card is hidden rather than showing a list without the
        // time slot.
        if (startTimeSting != null && endTimeSting != null) {
            val startTime = DateTime.parse(startTimeSting)
            val endTime = DateTime.parse(endTimeSting)
            requireView().findViewById<StepOverviewCard>(R.id.serviceInstallationThankYouCard)
                .setData(
                    listOf(
                        StepOverviewViewData(getString(R.string.service_installation_done_step_1),
                            null, true),
                        StepOverviewViewData(getString(R.string.service_installation_done_step_2),
                            null, true),
                        StepOverviewViewData(getString(R.string.service_installation_done_step_3),
                            getInstallationTimeSubtitle(startTime, endTime), false),
                        StepOverviewViewData(getString(R.string.service_installation_done_step_4),
                            null, false),
                    )
                )
        } else {
            requireView().findViewById<StepOverviewCard>(R.id.serviceInstallationThankYouCard)
                .setVisible(false)
        }
    }

    private fun getInstallationTimeSubtitle(startTime: DateTime, endTime: DateTime): String {
        val date = startTime.toString("EEEE, d. MMMM")
        val timeSlotStart = startTime.toString("HH:mm")
        val timeSlotEnd = endTime.toString("HH:mm")
        val timeSlot =
            getString(R.string.service_installation_overview_time_slot, date, timeSlotStart,
                timeSlotEnd)
        // Uppercases only the first character of the formatted text, using the default locale; for
        // a slot from 09:00 to 12:00 the template receives the weekday-and-month text, "09:00" and
        // "12:00".
        return timeSlot.capitalize(Locale.getDefault())
    }
}
