/*
 * The first screen of the service installation flow. It reads the address, order number and action
 * source from its arguments, passes them into a view model shared at activity scope, and asks for
 * notes and, while the shared state is INITIAL, today's timetable. Continue goes straight to the
 * time slot screen. Postpone and the system back button open the same dialog, which either
 * continues to that screen or clears the shared state and navigates back. The other overrides fill
 * hooks of the base fragment class.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.fragments.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uxcam.UXCam
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.databinding.FragmentServiceInstallationStartBinding
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationActionSource
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewModel
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationSharedViewState
import org.joda.time.DateTime

class ServiceInstallationStartFragment : BaseCoroutineFragment(R.layout.fragment_service_installation_start) {

    private lateinit var binding: FragmentServiceInstallationStartBinding

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is scoped to the activity, so screens using the same owner and factory share
     * one instance. It is lazy, so the injected factory is read only on first use, which has to
     * come after injection.
     */
    private val viewModel: ServiceInstallationSharedViewModel by lazy {
        ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            viewModelFactory
        )[ServiceInstallationSharedViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is held in a lateinit field, so touching it before this method runs throws.
        binding = FragmentServiceInstallationStartBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, nothing is set and notes are not requested.
        arguments?.let {
            val installationAddress = it.getString(INSTALLATION_ADDRESS)
            val installationOrderNumber = it.getString(INSTALLATION_ORDER_NUMBER)
            val installationActionSource =
                it.getSerializable(INSTALLATION_ACTION_SOURCE) as ServiceInstallationActionSource?
            installationAddress?.let { address ->
                binding.serviceInstallationStartAddress.text = address
            }
            // The address is passed even when it is null, but a missing order number skips the
            // call even when an address is present.
            installationOrderNumber?.let { orderNumber ->
                viewModel.setOrderNumberAndAddress(orderNumber, installationAddress)
            }
            installationActionSource?.let { actionSource ->
                viewModel.actionSource = actionSource
            }
            // Notes are fetched only while the shared state has none, so coming back to this
            // screen with the same view model does not load them again.
            if (viewModel.viewState.value?.notes == null) {
                viewModel.getNotes()
            }
        }
    }

    override fun setClickListeners() {
        binding.run {
            serviceInstallationStartContinueButton.setOnClickListener {
                analytics.logEvent("FSM_button_Continue_start_booking")
                navigate(R.id.action_serviceInstallationStartFragment_to_serviceInstallationTimeSlotFragment)
            }

            serviceInstallationStartPostponeButton.setOnClickListener {
                analytics.logEvent("FSM_button_postpone")
                showPostponeDialog()
            }
        }

        // The callback is tied to this fragment's lifecycle. While it is active, back always shows
        // the dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showPostponeDialog()
        }
    }

    override fun occludeSensitiveViews() {
        // The address view is marked for occlusion in UXCam session recordings.
        UXCam.occludeSensitiveView(binding.serviceInstallationStartAddress)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) {
            // Only the INITIAL state starts a request; every other state is ignored on this
            // screen.
            when (it.state) {
                ServiceInstallationSharedViewState.INITIAL -> {
                    requestInitialData()
                }
                else -> Unit
            }
        }
    }

    private fun requestInitialData() {
        // The current date in the device's default time zone, formatted as year, two-digit month
        // and two-digit day separated by hyphens.
        val nowString = DateTime().toString("YYYY-MM-dd")
        viewModel.getTimeTable(nowString)
    }

    private fun showPostponeDialog() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AppThemeOverlayDialog)
            .setTitle(R.string.service_installation_postpone_title)
            .setMessage(R.string.service_installation_postpone_message)
            .setPositiveButton(R.string.service_installation_continue_to_reservation) { _, _ ->
                analytics.logEvent("FSM_pop_up_button_Continue_booking")
                navigate(R.id.action_serviceInstallationStartFragment_to_serviceInstallationTimeSlotFragment)

            }
            .setNegativeButton(R.string.service_installation_postpone) { _, _ ->
                analytics.logEvent("FSM_pop_up_button_postpone")
                // The shared state is cleared before leaving, because the activity-scoped view
                // model outlives this fragment.
                viewModel.clearViewState()
                navigateBack()
            }
            .show()
    }

    companion object {
        /**
         * These are argument keys. The first two must hold strings, and the third must hold a
         * serialized ServiceInstallationActionSource, or the cast above fails.
         */
        const val INSTALLATION_ADDRESS = "installation_address"
        const val INSTALLATION_ORDER_NUMBER = "installation_order_number"
        const val INSTALLATION_ACTION_SOURCE = "installation_action_source"
    }
}
