/*
 * Runs the contracts screen: the composable Contracts view draws state from ContractsViewModel,
 * and this fragment turns that view model's one-off events and the view's callbacks into dialogs,
 * navigation, file opening and login. From onCreate, collectFlows subscribes to six view-model
 * flows while the fragment is at least STARTED, and each emission goes to a small handler method.
 * Contracts sent to the amendments screen travel as a JSON string, while the installation screen
 * gets separate address, order number and source arguments.
 */
package lv.gardalix.manslattelecom.ui.contract

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonAction
import lv.gardalix.manslattelecom.extensions.getLocalizedContentType
import lv.gardalix.manslattelecom.manager.login.AuthorizationType
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageViewModel
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageBottomSheet
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiAction
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowError
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowInfoAlert
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowSuccess
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showPdfError
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationActionSource
import lv.gardalix.manslattelecom.util.FileUtils
import lv.gardalix.manslattelecom.util.openDialer
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper

class ContractsFragment : BaseComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built lazily on first access, so viewModelFactory must already be injected by the time
     * Content or the flow collection reads it; a provider scoped to this fragment hands back the
     * same instance after configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ContractsViewModel::class.java] }

    @Composable
    override fun Content() {
        Contracts(
            viewModel = viewModel,
            onLoginClick = ::showLogin,
            onWarningClick = ::onWarningClicked,
            onAmendmentsClick = { navigateToContractAmendments(it, true) },
            onTermsClick = { navigateToContractAmendments(it, false) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // The block is cancelled when the fragment drops below STARTED and relaunched when it
            // returns, so handlers that call requireContext or requireActivity never run while the
            // fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectFlows(this)
            }
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as its flow is active,
     * so collecting them one after another in a single coroutine would never reach the later
     * flows.
     */
    private fun collectFlows(scope: CoroutineScope) {
        scope.launch {
            viewModel.uiEventFlow.collect {
                handleUiAction(it)
            }
        }

        scope.launch {
            viewModel.clickedPdfFlow.collect {
                onPdfClicked(it)
            }
        }

        scope.launch {
            viewModel.clickedPdfErrorFlow.collect {
                logEvent("pdf_error")
                showPdfError(requireContext())
            }
        }

        scope.launch {
            viewModel.startServiceInstallationFlow.collect {
                navigateToServiceInstallation(it)
            }
        }

        scope.launch {
            viewModel.requestInAppReviewFlow.collect {
                InAppReviewHelper.requestWithDelay(requireActivity())
            }
        }

        scope.launch {
            viewModel.confirmationPageFlow.collect {
                presentConfirmation(it)
            }
        }
    }

    private fun handleUiAction(action: ContractUiAction) {
        // Action kinds not listed here fall into the empty else branch and are ignored.
        when (action) {
            is ContractUiActionShowError -> onShowMessage(action.res)
            is ContractUiActionShowInfoAlert -> showInfoMessage(action.res)
            is ContractUiActionShowSuccess -> showContractApprovalSuccessDialog()
            else -> {}
        }
    }

    /**
     * Only the Call action reads value, and Identify and Bills ignore it.
     */
    private fun onWarningClicked(action: WarningButtonAction, value: String?) {
        when (action) {
            WarningButtonAction.Identify -> {
                logEvent("contract_appr_warning_cta_identify")
                openBankAuthorizationDialog()
            }
            WarningButtonAction.Bills -> {
                logEvent("contract_appr_warning_cta_bill")
                navigate(R.id.billListFragment)
            }
            WarningButtonAction.Call -> {
                logEvent("contract_appr_warning_cta_call")
                // A null value skips the dialer, so the click only logs the event.
                value?.let { openDialer(requireContext(), it) }
            }
            else -> {}
        }
    }

    private fun onPdfClicked(pdf: ContractModel) {
        logEvent("contract_list_pdf_download")
        // The file is written from the model's name, type and binary content, using a content type
        // resolved for the current context, and is then opened.
        FileUtils.saveAndOpenFile(
            requireContext(),
            pdf.fileName,
            pdf.fileType,
            pdf.fileBinary,
            pdf.getLocalizedContentType(context = requireContext())
        )
    }

    private fun openBankAuthorizationDialog() {
        (activity as MainActivity).showLogin(AuthorizationType.ContractSign) {
            viewModel.refresh()
        }
    }

    private fun onShowMessage(@StringRes stringResId: Int) {
        showCustomViewInfoPopup(this, requireActivity(), stringResId, R.color.detail_red, R.drawable.ic_error_reading)
    }

    private fun showInfoMessage(@StringRes stringResId: Int) {
        showInfoPopup(this, requireActivity(), stringResId)
    }

    private fun showLogin() {
        logEvent("login", "login_source" to "contract")
        (requireActivity() as MainActivity).showLogin()
    }

    private fun showContractApprovalSuccessDialog() {
        showCustomViewInfoPopup(this, requireActivity(), R.layout.alert_dialog_done)
    }

    private fun navigateToContractAmendments(contract: ContractModel, showAmendmentsFirst: Boolean) {
        // Turned into a string so it fits in the Bundle, and the amendments screen must decode the
        // "contract" argument with the same ContractModel serializer.
        val contractJson = Json.encodeToString(
            ContractModel.serializer(), contract
        )

        navigate(
            R.id.action_contractsFragment_to_contractAmendmentsFragment,
            bundleOf(
                "contract" to contractJson,
                "isAmendments" to showAmendmentsFirst
            )
        )
    }

    private fun navigateToServiceInstallation(contract: ContractModel) {
        logEvent("FSM_open")

        val args = Bundle().apply {
            putString("installation_address", contract.installationAddress)
            putString("installation_order_number", contract.orderNumber)
            // The source enum is stored as a Serializable, so the receiving screen can tell that
            // installation began from accepting a contract.
            putSerializable("installation_action_source", ServiceInstallationActionSource.ContractAccept)
        }

        navigate(R.id.action_contractsFragment_to_serviceInstallationStartFragment, args)
    }

    private fun presentConfirmation(model: ConfirmationPageModel) {
        logEvent("contract_appr_thank_you_page")

        // The confirmation view model is built directly from the model rather than through
        // viewModelFactory, so it lives only as long as this bottom sheet.
        val confirmationPageViewModel = ConfirmationPageViewModel(model)
        val bottomSheet = ConfirmationPageBottomSheet(confirmationPageViewModel)
        // The sheet is shown with the child fragment manager, which ties it to this fragment
        // rather than to the activity.
        bottomSheet.show(childFragmentManager, "confirmation-page-bottom-sheet")
    }

}
