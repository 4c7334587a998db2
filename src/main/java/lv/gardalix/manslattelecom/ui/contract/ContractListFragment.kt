/*
 * Runs the contract list screen. It inflates a data-binding layout and passes
 * ContractListViewModel to that layout and to a Compose Contracts view, and it puts a Compose
 * login prompt into a second view. While the fragment is started, it subscribes to the view
 * model's Rx streams for UI actions, PDF clicks, service installation starts, in-app review
 * requests and confirmation pages, and turns each event into a popup, an opened file, a bottom
 * sheet or a navigation. All subscriptions share one CompositeDisposable, which is cleared in
 * onStop and disposed in onDestroy, so each onStart subscribes afresh. Clicks inside the Compose
 * content call back into fragment methods that log an analytics event and then act.
 */
package lv.gardalix.manslattelecom.ui.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.transition.MaterialFadeThrough
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentContractListBinding
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractAmendmentModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonAction
import lv.gardalix.manslattelecom.extensions.getLocalizedContentType
import lv.gardalix.manslattelecom.manager.login.AuthorizationType
import lv.gardalix.manslattelecom.manager.login.LoginChromeTabManager
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.communicationmessages.themes.MessageThemesBottomSheet
import lv.gardalix.manslattelecom.ui.components.info.LoginView
import lv.gardalix.manslattelecom.ui.components.layout.FullSizeBox
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageViewModel
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageBottomSheet
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiAction
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowError
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowInfoAlert
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowPdf
import lv.gardalix.manslattelecom.ui.contract.model.ContractUiActionShowSuccess
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showMessageSentBusyDialog
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationActionSource
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.FileUtils
import lv.gardalix.manslattelecom.util.openDialer

class ContractListFragment : BaseFragment() {

    /**
     * Set in onCreateView before setup and onViewCreated use it, so both depend on that order.
     */
    private lateinit var binding: FragmentContractListBinding

    @Inject
    internal lateinit var loginTab: LoginChromeTabManager

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the injected factory is read only on first use, after injection has set it; scoped
     * to this fragment through ViewModelProvider(this, ...).
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ContractListViewModel::class.java]
    }

    /**
     * One sheet instance is reused, and openThemeSelection checks for it by tag before showing it
     * again.
     */
    private val themesBottomSheet by lazy {
        MessageThemesBottomSheet()
    }

    /**
     * Holds every subscription made in subscribeToObservables.
     */
    private val disposables = CompositeDisposable()

    override fun getScreenName(): String = getString(R.string.log_title_contracts)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies when the user returns to this fragment from a destination pushed on top of it.
        reenterTransition = MaterialFadeThrough()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContractListBinding.inflate(inflater, container, false)
        // Runs before the root view is returned, so the layout already has its view model when it
        // is first drawn.
        setup()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prompt shows the contracts login text, and pressing it calls onLoginPressed.
        binding.logInView.setContent {
            TetTheme {
                FullSizeBox {
                    LoginView(stringResource(id = R.string.login_to_see_contracts)) {
                        onLoginPressed()
                    }
                }
            }
        }
        // Another destination leaves an Int under "messageSent" on this back stack entry. The
        // value is read once and then set to null, so it is handled a single time. Example: a
        // stored 1 shows the busy dialog and clears the key, so a later onViewCreated finds null
        // and does nothing.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        if (savedStateHandle != null) {
            savedStateHandle.getLiveData<Int>("messageSent").value?.let { messageSentCode ->
                handleMessageSent(messageSentCode)
                savedStateHandle.set("messageSent", null)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        checkScreenOrientation()
        // Subscribing here, paired with clear in onStop, means events are handled only while the
        // fragment is started.
        subscribeToObservables()
    }

    override fun onStop() {
        // clear, unlike dispose, keeps the composite usable for the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        // After dispose, anything added to the composite is disposed at once.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setup() {

        binding.viewModel = viewModel
        // Applies the view model binding now instead of on the next frame.
        binding.executePendingBindings()

        binding.contractsComposeView.setContent {
            Contracts(
                viewModel = viewModel,
                warningButtonClicked = { action, value -> onWarningClicked(action, value) },
                termsClicked = { onTermsClicked() },
                amendmentClicked = { onAmendmentClicked(it) },
                amendmentThemesClicked = { onThemesClicked() }
            )
        }
    }

    private fun subscribeToObservables() {

        // Observed on the main thread because the handlers show dialogs. Errors are only printed,
        // and an error ends this stream until the next onStart subscribes again.
        viewModel.onNewUiAction().observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { it.printStackTrace() }, onNext = ::handleUiAction)
            .addTo(disposables)

        // On error, logs "pdf_error" and shows the PDF error. That terminates this stream until
        // the next onStart.
        viewModel.clickedPdf.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    it.printStackTrace()
                    firebaseLogUtils.logEvent("pdf_error")
                    showPdfError()
                },
                onNext = this::onPdfClicked,
            )
            .addTo(disposables)

        // Each contract emitted here opens the service installation flow for that contract.
        viewModel.startServiceInstallation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorLogger.create(it, TAG, "While observing service installation start")
            }, onNext = { contract ->
                navigateToServiceInstallation(contract)
            })
            .addTo(disposables)

        // Each emission asks InAppReviewHelper to start a delayed review request on the host
        // activity.
        viewModel.requestInAppReviewFlow()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                ErrorLogger.create(it, TAG, "While observing in-app review request events")
            }, onNext = {
                InAppReviewHelper.requestWithDelay(requireActivity())
            })
            .addTo(disposables)

        // Errors on this stream are dropped without logging.
        viewModel.confirmation.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { }, onNext = { confirmation ->
                presentConfirmation(confirmation)
            }).addTo(disposables)
    }

    private fun handleUiAction(action: ContractUiAction) {
        // Any ContractUiAction subtype not listed throws IllegalArgumentException, so a new
        // subtype needs its own branch here.
        when (action) {
            is ContractUiActionShowPdf -> showContractPDF(action.contract)
            is ContractUiActionShowError -> onShowMessage(action.res)
            is ContractUiActionShowInfoAlert -> showInfoMessage(action.res)
            is ContractUiActionShowSuccess -> {
                showContractApprovalSuccessDialog()
            }
            else -> throw IllegalArgumentException("Invalid action: $action")
        }
    }

    // Result 1 shows the busy dialog, 3 shows nothing, anything else reports a failed send
    private fun handleMessageSent(result: Int) {
        // Compares against the Int read from the "messageSent" saved-state key in onViewCreated.
        when (result) {
            1 -> showMessageSentBusyDialog(requireContext())
            3 -> {}
            else -> showCustomViewInfoPopup(
                this,
                requireActivity(),
                R.string.comunication_messages_not_sent,
                R.color.detail_red,
                R.drawable.ic_error_reading
            )
        }
    }

    private fun onWarningClicked(action: WarningButtonAction, value: String?) {
        // Each handled action logs its own event first. Call opens the dialer only when a number
        // is given, and actions not listed do nothing.
        when (action) {
            WarningButtonAction.Identify -> {
                firebaseLogUtils.logEvent("contract_appr_warning_cta_identify")
                openBankAuthorizationDialog()
            }
            WarningButtonAction.Call -> {
                firebaseLogUtils.logEvent("contract_appr_warning_cta_call")
                value?.let {
                    openDialer(requireContext(), it)
                }
            }
            WarningButtonAction.Bills -> {
                firebaseLogUtils.logEvent("contract_appr_warning_cta_bill")
                findNavController().navigate(R.id.billListFragment)
            }
            else -> {}
        }
    }

    private fun onTermsClicked() {
        // The terms document URL comes from a string resource.
        showPdfInExternalViewer(getString(R.string.contract_terms_document_url))
    }

    /**
     * Requires the host activity to be MainActivity, because of the cast.
     */
    private fun onAmendmentClicked(amendment: ContractAmendmentModel) {
        firebaseLogUtils.logEvent("contract_amendments_link")
        (requireActivity() as MainActivity).openUrlInChromeTabs(
            amendment.url
        )
    }

    private fun onThemesClicked() {
        firebaseLogUtils.logEvent("contracts_messaging")
        openThemeSelection()
    }

    private fun onPdfClicked(contract: ContractModel) {
        firebaseLogUtils.logEvent("contract_list_pdf_download")
        // Saves the contract's binary under its file name and type, then opens it using the
        // content type localized for the current context.
        FileUtils.saveAndOpenFile(
            requireContext(),
            contract.fileName,
            contract.fileType,
            contract.fileBinary,
            contract.getLocalizedContentType(requireContext())
        )
    }

    /**
     * Requests ContractSign authorization, and refreshes the contract data whenever showLogin
     * invokes the callback.
     */
    private fun openBankAuthorizationDialog() {
        (activity as MainActivity).showLogin(AuthorizationType.ContractSign) {
            viewModel.refresh()
        }
    }

    private fun openThemeSelection() {
        // showNow adds the sheet synchronously, so a quick second tap finds the tag and does not
        // show the sheet twice.
        if (childFragmentManager.findFragmentByTag("themes-bottom-sheet") == null) {
            themesBottomSheet.showNow(childFragmentManager, "themes-bottom-sheet")
        }
    }

    private fun onShowMessage(@StringRes stringResId: Int) {
        // Errors use the same red colour and error icon as a failed message send.
        showCustomViewInfoPopup(
            this,
            requireActivity(),
            stringResId,
            R.color.detail_red,
            R.drawable.ic_error_reading
        )
    }

    private fun showInfoMessage(@StringRes stringResId: Int) {
        showInfoPopup(this, requireActivity(), stringResId)
    }

    private fun onLoginPressed() {
        (activity as MainActivity).showLogin()
        // Records that the login came from the contract screen.
        firebaseLogUtils.logEventWithParam("login", "login_source", "contract")
    }

    private fun showContractApprovalSuccessDialog() {
        // Success is shown with the alert_dialog_done layout instead of a string message.
        showCustomViewInfoPopup(this, requireActivity(), R.layout.alert_dialog_done)
    }

    private fun navigateToServiceInstallation(contract: ContractModel) {
        firebaseLogUtils.logEvent("FSM_open")

        // The destination gets the installation address and order number from the contract, with
        // ContractAccept as the action source.
        val bundle = Bundle()
        bundle.putString("installation_address", contract.installationAddress)
        bundle.putString("installation_order_number", contract.orderNumber)
        bundle.putSerializable("installation_action_source", ServiceInstallationActionSource.ContractAccept)
        findNavController().navigate(R.id.action_contractListFragment_to_serviceInstallationStartFragment, bundle)
    }

    private fun showContractPDF(contract: ContractModel) {
    }

    private fun presentConfirmation(confirmation: ConfirmationPageModel) {

        firebaseLogUtils.logEvent("contract_appr_thank_you_page")

        // Wraps the confirmation in its own view model. Unlike the themes sheet, this one is shown
        // without first checking for an existing tag.
        val confirmationModel = ConfirmationPageViewModel(confirmation)
        ConfirmationPageBottomSheet(confirmationModel).show(
            childFragmentManager,
            "confirmation-page-bottom-sheet"
        )
    }

    companion object {
        /**
         * Passed to ErrorLogger as the source of logged stream errors.
         */
        private const val TAG = "ContractListFragment"
    }
}
