/*
 * Hosts the services details Compose screen and feeds it the address key and section id from the
 * fragment arguments. It also passes callbacks that navigate, open links or log analytics events.
 * The view model is built lazily from the injected factory. Each time the view is created, a
 * "messageSent" result left in the back-stack saved state is shown once as a dialog or popup.
 */
package lv.gardalix.manslattelecom.ui.servicesdetails

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.ui.dialogs.showBackupMessageSentBusyDialog
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class ServicesDetailsFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, so the injected factory must already be set by then, or the lateinit
     * read throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ServicesDetailsViewModel::class.java
        )
    }

    @Composable
    override fun Content() {
        // Missing arguments or keys fall back to an empty string rather than null.
        val addressKey = arguments?.getString(AddressKey) ?: ""
        val selectedSectionId = arguments?.getString(SectionId) ?: ""

        ServicesDetails(viewModel, addressKey, selectedSectionId, this::openMacdBottomSheet, this::openChannelsList, this::openUrl, this::logMakeChangesClick
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get current back stack entry
        val navBackStackEntry = findNavController().currentBackStackEntry

        // The saved state handle belongs to this fragment's own back-stack entry, so a result
        // written there is read here.
        navBackStackEntry?.savedStateHandle?.apply {
            getLiveData<Int>("messageSent").value?.let { result ->
                handleMessageSent(result)
                // Clearing the value means a later view recreation skips the let block and does
                // not show the dialog again.
                this["messageSent"] = null
            }
        }

    }

    private fun handleMessageSent(result: Int) {
        // Code 1 shows the busy dialog, code 3 shows nothing, and any other code shows the
        // not-sent error popup.
        when (result) {
            1 -> {
                showBackupMessageSentBusyDialog(requireContext())
            }
            3 -> {}
            else -> {
                showCustomViewInfoPopup(
                    this,
                    requireActivity(),
                    R.string.comunication_messages_not_sent,
                    R.color.detail_red,
                    R.drawable.ic_error_reading
                )
            }
        }
    }

    private fun openMacdBottomSheet(assetId: String?) {
        val bundle = bundleOf("assetId" to assetId)
        navigate(R.id.action_servicesDetailsFragment_to_servicesMacdBottomSheet, bundle)
    }

    private fun openChannelsList(id: String, name: String?) {
        val bundle = bundleOf("tvPackageId" to id, "tvPackageTitle" to name)
        navigate(
            R.id.action_servicesDetailsFragment_to_tvChannelFragment,
            bundle
        )
        // A null name is logged as an empty string.
        logEvent("tv_channel_count_click", "tv_channel_count_mode" to name.orEmpty())
    }

    private fun openUrl(url: String) {
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val activity = requireActivity() as MainActivity
        activity.openUrlInChromeTabs(url)
    }

    private fun logMakeChangesClick(label: String?, isNewPortfolio: Boolean) {
        // For example, label "TV" with isNewPortfolio true logs service_name "TV" and process_name
        // "New".
        val mode = if (isNewPortfolio) "New" else "Old"
        logEvent(
            "service_change", "service_name" to label.orEmpty(), "process_name" to mode
        )
    }

    companion object {
        const val AddressKey = "addressKey"
        const val SectionId = "sectionId"
    }
}
