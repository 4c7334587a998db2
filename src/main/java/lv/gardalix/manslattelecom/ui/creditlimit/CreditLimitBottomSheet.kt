/*
 * Shows a bottom-sheet dialog that asks for consent, starts a credit limit check through
 * CreditLimitViewModel and draws whichever result state comes back. Taps on the checkbox and check
 * button go to the view model. The view model answers through its viewState() stream, and
 * updateViews sends each state it knows to a method that shows or hides the consent, loading,
 * result and alert containers. One CompositeDisposable is created in onCreate, cleared in onPause
 * and disposed in onDestroy, so the stream is observed only while the sheet is resumed. Most
 * result screens log an analytics event, and several add tappable text spans that open a URL or
 * the dialer.
 */
package lv.gardalix.manslattelecom.ui.creditlimit

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponseData
import lv.gardalix.manslattelecom.databinding.BottomSheetCreditLimitBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.CustomBottomSheetDismissCallback
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.openDialer

/**
 * Keeps no check result of its own. Everything visible is set by the state methods below, which
 * each view state selects in updateViews.
 */
class CreditLimitBottomSheet : BaseBottomDialogFragment(true) {

    /**
     * Must be injected before onViewCreated runs. Being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated and scoped to this fragment. It lives as long as the fragment, not
     * only its view.
     */
    private lateinit var viewModel: CreditLimitViewModel
    /**
     * Inflated in onCreateView. Every state method writes through it, so none may run before the
     * view exists.
     */
    private lateinit var binding: BottomSheetCreditLimitBinding
    /**
     * clear() in onPause only drops the current subscriptions, so the same container can take a
     * new one on the next onResume. dispose() in onDestroy ends it for good, and anything added
     * after that is disposed at once.
     */
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme id of 0 lets the dialog use the default theme for STYLE_NORMAL.
        setStyle(STYLE_NORMAL, 0)

        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root to its window
        // itself.
        binding = BottomSheetCreditLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this, factory).get(CreditLimitViewModel::class.java)

        // Runs once per created view, before any state can make the result or alert containers
        // visible.
        occludeSensitiveViews()
        setupView()
    }

    override fun onResume() {
        super.onResume()

        // Paired with disposables.clear() in onPause, so every resume starts a fresh subscription
        // and no state reaches the views while the sheet is paused.
        setupListeners()
    }

    override fun onPause() {
        // Subscriptions are dropped before the superclass pauses, so no late emission can touch
        // the views after this point.
        disposables.clear()

        super.onPause()
    }

    override fun onDestroy() {
        disposables.dispose()

        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reads targetFragment into a local so the smart cast in the check below applies to a
        // stable value.
        val fragment = targetFragment
        // If target fragment is set, cast it to CustomBottomSheetDismissCallback and trigger onBottomSheetDismiss()
        if (fragment is CustomBottomSheetDismissCallback) {
            fragment.onBottomSheetDismiss()
        }
    }

    /**
     * Work is subscribed on the io scheduler and every state is delivered on the main thread, as
     * updateViews requires. An error is only logged and ends this subscription, so no further
     * states are shown until the next onResume subscribes again.
     */
    private fun setupListeners() {
        viewModel
            .viewState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    ErrorLogger.create(
                        throwable,
                        TAG,
                        "While observing viewState"
                    )
                },
                onNext = { viewState ->
                    updateViews(viewState)
                }
            )
            .addTo(disposables)
    }

    private fun setupView() {
        // The toolbar's navigation icon closes the sheet, and onDismiss then notifies the target
        // fragment.
        binding.creditLimitToolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Every checked change, including those made in code by the state methods below, is passed
        // on to the view model.
        binding.creditLimitConsentCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.checkBoxStateChanged(isChecked)
        }

        binding.creditLimitCheckButton.setOnClickListener {
            // The analytics event is logged before the view model is asked to run the check.
            firebaseLogUtils.logEvent("check_payment_limit")
            viewModel.creditLimitButtonClicked()
        }

        binding.creditLimitAlertBillsButton.setOnClickListener {
            firebaseLogUtils.logEvent("check_payment_limit_button_bill")

            // Popping back to homeFragment, which is kept, and then navigating means the bills
            // list opens directly above home, not above this sheet.
            val navController = findNavController()

            navController.popBackStack(R.id.homeFragment, false)
            navController.navigate(R.id.billListFragment)
        }

        binding.creditLimitAlertContractsButton.setOnClickListener {
            // Same navigation as the bills button, but to contractsFragment and with no analytics
            // event.
            val navController = findNavController()

            navController.popBackStack(R.id.homeFragment, false)
            navController.navigate(R.id.contractsFragment)
        }

        setLanguageSpecificViews()
    }

    /**
     * Builds the disclaimer with a privacy policy link and sets the badge icon. It is called once
     * from setupView, whatever state follows.
     */
    private fun setLanguageSpecificViews() {
        val disclaimerText =
            SpannableString(getString(R.string.credit_limit_disclaimer))

        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (requireActivity() as MainActivity).openUrlInChromeTabs(getString(R.string.credit_limit_privacy_policy_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        binding.creditLimitIcon.setImageResource(R.drawable.ic_badge_zero_percent_lv)

        // The privacy policy link covers the tail of the disclaimer text
        disclaimerText.setSpan(privacyPolicyClick, 540, disclaimerText.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what lets a ClickableSpan receive taps. A transparent highlight
        // stops a coloured block from showing over the link while it is pressed.
        binding.creditLimitDisclaimer.apply {
            text = disclaimerText
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Hides the loading and consent areas and shows the result area. Every flag defaults to false,
     * so callers name only the parts they need. For example, notLoggedIn passes hasTopText alone,
     * which hides the success title, the value and the bottom text.
     */
    private fun setupResultContainer(
        hasSuccess: Boolean = false,
        hasValue: Boolean = false,
        hasTopText: Boolean = false,
        hasBottomText: Boolean = false
    ) {
        binding.creditLimitLoading.setVisible(false)
        binding.creditLimitConsentContainer.setVisible(false)

        binding.creditLimitResultContainer.setVisible(true)
        binding.creditLimitResultSuccessTitle.setVisible(hasSuccess)
        binding.creditLimitResultSuccessValue.setVisible(hasValue)
        binding.creditLimitResultTopText.setVisible(hasTopText)
        binding.creditLimitResultBottomText.setVisible(hasBottomText)
    }

    /**
     * Shows the alert box with only the requested parts. isInfo picks the info background and icon
     * when true, or the error background and red close icon when false. Nothing here ever hides
     * the alert container.
     */
    private fun setupAlertContainer(isInfo: Boolean, hasTitle: Boolean = false, hasSubtitle: Boolean = false, hasBillsButton: Boolean = false, hasContractsButton: Boolean = false) {
        binding.creditLimitAlertContainer.setVisible(true)
        binding.creditLimitAlertTitle.setVisible(hasTitle)
        binding.creditLimitAlertSubtitle.setVisible(hasSubtitle)
        binding.creditLimitAlertBillsButton.setVisible(hasBillsButton)
        binding.creditLimitAlertContractsButton.setVisible(hasContractsButton)

        if (isInfo) {
            binding.creditLimitAlertContainer.background = resources.getDrawable(R.drawable.bg_alert_info)
            binding.creditLimitAlertIcon.setImageResource(R.drawable.ic_info)
        } else {
            binding.creditLimitAlertContainer.background = resources.getDrawable(R.drawable.bg_alert_error)
            binding.creditLimitAlertIcon.setImageResource(R.drawable.ic_close_red)
        }
    }

    /**
     * Several codes share a screen: 0, 20, 22, 50, 52 and 54 all show the technical issues text,
     * and 12 and 14 both use resultSuccessAndInfo. Any other state matches the else branch and
     * leaves the views as they are.
     */
    private fun updateViews(viewState: CreditLimitViewState) {
        when (viewState) {
            is CreditLimitViewState.ResetViews -> resetViews()
            is CreditLimitViewState.CheckBoxWaiting -> checkBoxWaiting()
            is CreditLimitViewState.CheckBoxChecked -> checkBoxChecked()
            is CreditLimitViewState.ButtonLoading -> buttonLoading()

            is CreditLimitViewState.ShowErrorDialog -> showErrorDialog(viewState.apiErrorCode, viewState.resultErrorCode)
            is CreditLimitViewState.NotLoggedIn -> notLoggedIn()
            is CreditLimitViewState.CreditLimitResultCode0 -> resultTechnicalIssues()

            is CreditLimitViewState.CreditLimitResultCode10 -> resultSuccess(viewState.data)

            is CreditLimitViewState.CreditLimitResultCode12 -> resultSuccessAndInfo(viewState.data)

            is CreditLimitViewState.CreditLimitResultCode14 -> resultSuccessAndInfo(viewState.data)

            is CreditLimitViewState.CreditLimitResultCode16 -> resultSuccessAndNotApprovedContract(viewState.data)

            is CreditLimitViewState.CreditLimitResultCode20 -> resultTechnicalIssues()

            is CreditLimitViewState.CreditLimitResultCode22 -> resultTechnicalIssues()

            is CreditLimitViewState.CreditLimitResultCode24 -> resultNotAvailableReadRules()

            is CreditLimitViewState.CreditLimitResultCode26 -> resultNotAvailable()

            is CreditLimitViewState.CreditLimitResultCode30 -> resultWithDebt(viewState.data)

            is CreditLimitViewState.CreditLimitResultCode32 -> resultWithDebtAndNotApprovedContract(viewState.data)

            is CreditLimitViewState.CreditLimitResultCode50 -> resultTechnicalIssues()

            is CreditLimitViewState.CreditLimitResultCode52 -> resultTechnicalIssues()

            is CreditLimitViewState.CreditLimitResultCode54 -> resultTechnicalIssues()

            is CreditLimitViewState.LimitedPermissions -> resultLimitedPermissions()

            is CreditLimitViewState.BusinessClient -> resultBusinessClient()
            else -> {}
        }
    }

    /**
     * Returns the sheet to an unchecked consent form. The check button stays disabled until a
     * CheckBoxChecked state enables it.
     */
    private fun resetViews() {
        binding.creditLimitLoading.setVisible(false)

        binding.creditLimitConsentContainer.setVisible(true)
        binding.creditLimitResultContainer.setVisible(false)

        binding.creditLimitConsentClickableContainer.setOnClickListener {
            binding.creditLimitConsentCheckBox.toggle()
        }

        // If the box was checked, setting it to false fires the OnCheckedChangeListener, which
        // reports false back to the view model.
        binding.creditLimitConsentCheckBox.isChecked = false
        binding.creditLimitConsentCheckBox.isEnabled = true

        // Undoes buttonLoading, which made the button unclickable and blanked its text.
        binding.creditLimitCheckButton.isClickable = true
        binding.creditLimitCheckButton.isEnabled = false
        binding.creditLimitCheckButton.text = getString(R.string.credit_limit_find_out)
        binding.creditLimitCheckProgressBar.setVisible(false)
    }

    /**
     * Shows the box as checked but locked. The row's click listener is removed, so tapping the row
     * cannot toggle the box either.
     */
    private fun checkBoxWaiting() {
        binding.creditLimitConsentClickableContainer.setOnClickListener(null)

        // If the box was unchecked, this change fires the listener and reports true to the view
        // model.
        binding.creditLimitConsentCheckBox.isChecked = true
        binding.creditLimitConsentCheckBox.isEnabled = false

        binding.creditLimitCheckButton.isEnabled = false
    }

    /**
     * Unlocks the checkbox and its row and enables the check button. The analytics event is logged
     * every time this state arrives.
     */
    private fun checkBoxChecked() {
        binding.creditLimitConsentClickableContainer.setOnClickListener {
            binding.creditLimitConsentCheckBox.toggle()
        }

        binding.creditLimitConsentCheckBox.isChecked = true
        binding.creditLimitConsentCheckBox.isEnabled = true

        binding.creditLimitCheckButton.isEnabled = true

        firebaseLogUtils.logEvent("check_payment_limit_data_processing")
    }

    /**
     * The button text is blanked so the progress bar can show in its place. isClickable is set to
     * false to block repeat taps, while isEnabled is left unchanged.
     */
    private fun buttonLoading() {
        binding.creditLimitConsentClickableContainer.setOnClickListener(null)
        binding.creditLimitConsentCheckBox.isEnabled = false

        binding.creditLimitCheckButton.isClickable = false
        binding.creditLimitCheckButton.text = ""
        binding.creditLimitCheckProgressBar.setVisible(true)
    }

    /**
     * Resets the form first so the user can try again. An API code takes priority over a result
     * code. For example, an API code of 500 logs "check_payment_limit_error_500_retry", and a
     * result code of 7 alone logs "check_payment_limit_error_7". If both are null, no event is
     * logged.
     */
    private fun showErrorDialog(apiErrorCode: Int?, resultErrorCode: Int?) {
        resetViews()

        if (apiErrorCode != null) {
            logCreditLimitCheckApiError(apiErrorCode)
        } else if (resultErrorCode != null) {
            logCreditLimitCheckResultError(resultErrorCode)
        }

        // Uses requireContext(), so this throws if the state arrives after the fragment has been
        // detached.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.credit_limit_error)
            .setMessage(R.string.credit_limit_error_message)
            .setPositiveButton(R.string.generic_dialogs_ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun notLoggedIn() {
        setupResultContainer(hasTopText = true)

        binding.creditLimitResultTopText.text = getString(R.string.credit_limit_please_log_in)
    }

    /**
     * Makes two numbers in the technical issues text tappable. Each span starts where indexOf
     * first finds its number and covers that number's length: 3 characters for "100" and 8 for
     * "60000100".
     */
    private fun resultTechnicalIssues() {
        setupResultContainer(hasTopText = true)

        val technicalIssuesString = SpannableString(getString(R.string.credit_limit_technical_issues))

        val firstClickIndex = technicalIssuesString.indexOf("100")
        val secondClickIndex = technicalIssuesString.indexOf("60000100")

        val firstClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the dialer with the same literal that the span covers.
                openDialer(requireContext(), "100")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        val secondClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDialer(requireContext(), "60000100")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        technicalIssuesString.setSpan(firstClickableSpan, firstClickIndex, firstClickIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        technicalIssuesString.setSpan(secondClickableSpan, secondClickIndex, secondClickIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.creditLimitResultTopText.apply {
            text = technicalIssuesString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Shows only the success title and the formatted available limit. Unlike the other result
     * screens, it logs no unsuccessful-check event.
     */
    private fun resultSuccess(data: CreditLimitResponseData) {
        setupResultContainer(hasSuccess = true, hasValue = true)

        binding.creditLimitResultSuccessValue.text = data.limitAvailableFormatted()
    }

    /**
     * Used for both code 12 and code 14. Shows the limit together with an info alert whose
     * subtitle carries a link to the conditions URL.
     */
    private fun resultSuccessAndInfo(data: CreditLimitResponseData) {
        setupResultContainer(hasSuccess = true, hasValue = true)
        setupAlertContainer(isInfo = true, hasSubtitle = true)

        val alertSubtitleString = SpannableString(getString(R.string.credit_limit_available_to_clients_only))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (requireActivity() as MainActivity).openUrlInChromeTabs(getString(R.string.credit_limit_conditions_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // The link starts at a fixed character index in the localized string, so it depends on the
        // exact wording in every language. The end is the string length minus one.
        alertSubtitleString.setSpan(clickableSpan, 98, alertSubtitleString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.creditLimitResultSuccessValue.text = data.limitAvailableFormatted()
        binding.creditLimitAlertSubtitle.apply {
            text = alertSubtitleString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Shows the limit together with an info alert that offers only the contracts button.
     */
    private fun resultSuccessAndNotApprovedContract(data: CreditLimitResponseData) {
        setupResultContainer(hasSuccess = true, hasValue = true)
        setupAlertContainer(isInfo = true, hasTitle = true, hasSubtitle = true, hasContractsButton = true)

        binding.creditLimitResultSuccessValue.text = data.limitAvailableFormatted()
        binding.creditLimitAlertTitle.text = getString(R.string.credit_limit_contract_not_approved_part_1)
        binding.creditLimitAlertSubtitle.text = getString(R.string.credit_limit_contract_not_approved_part_2)

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Shows the not-available text, plus a second line that links to the rules document.
     */
    private fun resultNotAvailableReadRules() {
        setupResultContainer(hasTopText = true, hasBottomText = true)

        val ruleString = SpannableString(getString(R.string.credit_limit_read_the_rules))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (requireActivity() as MainActivity).openUrlInChromeTabs(getString(R.string.credit_limit_rules_pdf_url))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // Like the other fixed offsets, index 44 is tied to the exact wording of the localized
        // string.
        ruleString.setSpan(clickableSpan, 44, ruleString.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.creditLimitResultTopText.text = getString(R.string.credit_limit_not_available)

        binding.creditLimitResultBottomText.apply {
            text = ruleString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Shows only the not-available text, with no link and no alert.
     */
    private fun resultNotAvailable() {
        setupResultContainer(hasTopText = true)

        binding.creditLimitResultTopText.text = getString(R.string.credit_limit_not_available)

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Shows the limit with an error-styled alert. The formatted debt is put into the title's
     * format string, and only the bills button is offered.
     */
    private fun resultWithDebt(data: CreditLimitResponseData) {
        setupResultContainer(hasSuccess = true, hasValue = true)
        setupAlertContainer(isInfo = false, hasTitle = true, hasSubtitle = true, hasBillsButton = true)

        binding.creditLimitResultSuccessValue.text = data.limitAvailableFormatted()
        binding.creditLimitAlertTitle.text = getString(R.string.credit_limit_you_have_debt_part_1, data.debtFormatted())
        binding.creditLimitAlertSubtitle.text = getString(R.string.credit_limit_you_have_debt_part_2)

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Like resultWithDebt, but the alert offers both the bills and the contracts buttons.
     */
    private fun resultWithDebtAndNotApprovedContract(data: CreditLimitResponseData) {
        setupResultContainer(hasSuccess = true, hasValue = true)
        setupAlertContainer(isInfo = false, hasTitle = true, hasSubtitle = true, hasBillsButton = true, hasContractsButton = true)

        binding.creditLimitResultSuccessValue.text = data.limitAvailableFormatted()
        binding.creditLimitAlertTitle.text = getString(R.string.credit_limit_debt_and_not_approved_contract_part_1, data.debtFormatted())
        binding.creditLimitAlertSubtitle.text = getString(R.string.credit_limit_debt_and_not_approved_contract_part_2)

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Shows two plain text lines and no link.
     */
    private fun resultLimitedPermissions() {
        setupResultContainer(hasTopText = true, hasBottomText = true)

        binding.creditLimitResultTopText.text = getString(R.string.credit_limit_not_available_for_client)
        binding.creditLimitResultBottomText.text = getString(R.string.credit_limit_limited_permissions)

        logUnsuccessfulCreditLimitCheck()
    }

    /**
     * Skips setupResultContainer, so the result container keeps whatever visibility it already
     * had. Only loading and consent are hidden here, and the alert gives the number to call.
     */
    private fun resultBusinessClient() {
        binding.creditLimitLoading.setVisible(false)

        binding.creditLimitConsentContainer.setVisible(false)
        setupAlertContainer(isInfo = true, hasSubtitle = true)

        val callString = SpannableString(getString(R.string.credit_limit_call_to_check))

        // The span covers the 8 characters from the first place "60100100" appears in the string.
        val contactClickIndex = callString.indexOf("60100100")

        val callClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDialer(requireContext(), "60100100")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        callString.setSpan(callClickableSpan, contactClickIndex, contactClickIndex + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.creditLimitAlertSubtitle.apply {
            text = callString
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Called by every result screen except resultSuccess and resultBusinessClient, and not by the
     * not-logged-in screen either.
     */
    private fun logUnsuccessfulCreditLimitCheck() {
        firebaseLogUtils.logEvent("check_payment_limit_error_warning")
    }

    /**
     * The event name ends in "_retry", which tells API failures apart from result-code failures.
     */
    private fun logCreditLimitCheckApiError(errorCode: Int) {
        firebaseLogUtils.logEvent("check_payment_limit_error_" + errorCode + "_retry")
    }

    private fun logCreditLimitCheckResultError(errorCode: Int) {
        firebaseLogUtils.logEvent("check_payment_limit_error_" + errorCode)
    }

    /**
     * UXCam hides both containers, which show the limit and debt amounts, in its session
     * recordings. Both are marked once for each view that is created.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.creditLimitResultContainer)
        UXCam.occludeSensitiveView(binding.creditLimitAlertContainer)
    }

    companion object {
        /**
         * Passed to ErrorLogger when the viewState stream fails.
         */
        private const val TAG = "CreditLimitBottomSheet"
    }
}
