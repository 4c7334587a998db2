/*
 * Shared base for Dagger-injected fragments, covering Firebase event logging, back-stack
 * navigation, soft keyboard control, popups, opening PDFs and links, and the bill payment flow.
 * openBillPaymentView opens the payment URL through the hosting MainActivity, then observes
 * livePaymentState for the view's lifetime and uses distinctState to skip a state that repeats.
 * firebaseLogUtils must be injected before any logging or payment method runs. Several helpers
 * cast the activity to MainActivity, so subclasses must be hosted by it.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.domain.repositories.user.UserRepository
import lv.gardalix.manslattelecom.manager.config.OrientationManager
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.bill.openBillPdf
import lv.gardalix.manslattelecom.ui.billdetails.BillDetailFragment
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showOKPopup
import lv.gardalix.manslattelecom.ui.dialogs.showPdfError
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.ui.payments.models.PaymentSetupParamsModel
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

abstract class BaseFragment : DaggerFragment() {

    /**
     * Net vertical scroll in pixels. It starts at 0 and changes only in the listener added by
     * setAnimationsForScrolledRv; for example, dy of 30 and then -10 leaves 20.
     */
    private var recyclerViewScrollOffset: Int = 0

    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    /**
     * Not injected and lateinit, so reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userCustomerObservable: Observable<Pair<UserModel, Long>>
    @Inject lateinit var userRepository: UserRepository

    /**
     * Subclasses override this to name their screen; otherwise UNKNOWN_SCREEN_NAME is returned.
     */
    open fun getScreenName(): String {
        return UNKNOWN_SCREEN_NAME
    }

    /**
     * Cleared in onStop. clear() disposes the held subscriptions but leaves the container usable,
     * so it can collect new ones after the fragment restarts.
     */
    private val disposable = CompositeDisposable()

    /**
     * True from the moment showPaymentError opens its popup until that popup's OK action runs, so
     * callers can tell whether the error is still on screen.
     */
    var isPaymentErrorVisible = false
    /**
     * Last payment state handled by the observer in openBillPaymentView. A state equal to it is
     * ignored until NotHappening resets it to null.
     */
    private var distinctState: PaymentState? = null


    override fun onStop() {
        disposable.clear()
        super.onStop()
    }

    open fun logEventToFirebase(eventType: String) {
        // Passes a null bundle, so the event is logged without parameters.
        logEventToFirebase(eventType, null)
    }

    open fun logEventToFirebase(eventType: String, bundle: Bundle?) {
        firebaseLogUtils.logEvent(eventType, bundle)
    }

    /** Check if phone orientation is portrait */
    protected fun isInPortraitOrientation(): Boolean {
        // Builds a new OrientationManager on each call; requireActivity throws if the fragment is
        // detached.
        return OrientationManager(requireActivity()).isInPortraitOrientation()
    }

    protected fun checkScreenOrientation() {
    }

    /**
     * Before scroll, init RecyclerView's value [recyclerViewScrollOffset] will be 0.
     * After detecting scrolling, the scroll value [recyclerViewScrollOffset] will be updated.
     */
    internal fun setAnimationsForScrolledRv(recyclerView: RecyclerView) {
        // Each call adds another listener, so calling this twice for one RecyclerView adds every
        // dy to the shared offset twice.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the net offset.
                recyclerViewScrollOffset += dy
            }
        })
    }

    fun popFragment() {
        findNavController().popBackStack()
    }

    /**
     * Throws IllegalStateException if the fragment is not inside a NavHostFragment.
     */
    fun findNavController() = NavHostFragment.findNavController(this)


    fun popFragmentWithResult(key: String, result: Int) {
        val navController = findNavController()
        // Get a reference to the previous Fragment's SavedStateHandle
        // the previous back stack entry.
        val previousNavBackStackEntry = navController.previousBackStackEntry
        // With no previous entry the result is dropped, but the pop below still happens.
        previousNavBackStackEntry?.savedStateHandle?.set(key, result)
        // Pop the current Fragment so the user returns to the previous Fragment
        navController.popBackStack()

    }

    fun hideSoftKeyboard() {

        val activity = requireActivity()
        // currentFocus is null when no view has focus; both keyboard helpers then do nothing.
        val currentFocusedView = activity.currentFocus
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && currentFocusedView != null) {
            imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    fun showSoftKeyboard() {
        val activity = requireActivity()
        val currentFocusedView = activity.currentFocus
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && currentFocusedView != null) {
            imm.showSoftInput(currentFocusedView, 0)
        }
    }

    protected fun showShortDialogMessage(stringResId: Int) {
        showInfoPopup(this, requireActivity(), stringResId)
    }

    protected fun showPdfError() {
        showPdfError(requireContext())
    }

    companion object {
        private const val UNKNOWN_SCREEN_NAME = "Unknown screen"
    }

    private fun getFragmentByTag(tag: String): Fragment? {
        return parentFragmentManager.findFragmentByTag(tag)
    }

    fun openBillPaymentView(
        setup: PaymentSetupParamsModel?,
        paySuccessText: String?
    ) {

        // Returns when the fragment is detached, because every later step needs the activity.
        activity ?: return
        val browserUrl = setup?.url
        // Opens the Chrome tab when there is a URL; otherwise errorAction runs. Either way, the
        // observer below is still registered for any non-null setup.
        if (setup != null && browserUrl != null) {
            openChromeTab(browserUrl)
        } else {
            setup?.errorAction?.invoke()
        }

        // Each call registers a new observer tied to viewLifecycleOwner, which throws if there is
        // no view (before onCreateView or after onDestroyView).
        setup?.livePaymentState?.observe(viewLifecycleOwner, { state ->
            if (distinctState == state) return@observe
            // For example, Success followed by Success handles only the first, while Success,
            // NotHappening, Success handles both.
            distinctState = state
            when (state) {
                is PaymentState.Success -> {
                    setup.successAction?.invoke()
                    if (paySuccessText != null)
                        // The popup appears only when text is given, but the review request and
                        // the event still happen.
                        showCustomViewInfoPopup(
                            this,
                            requireActivity(),
                            paySuccessText,
                            4000L
                        )

                    InAppReviewHelper.requestWithDelay(requireActivity())
                    firebaseLogUtils.logEvent("bill_paid_successfully")
                }
                is PaymentState.Cancel -> {
                    showCustomViewInfoPopup(
                        this, requireActivity(),
                        R.string.bill_cancel_status,
                        R.color.bill_payment_status_reserved,
                        R.drawable.ic_alert_dialog_cancel
                    )
                    firebaseLogUtils.logEvent("bill_paid_cancelled")
                }
                is PaymentState.Close -> {
                    firebaseLogUtils.logEvent("bill_paid_error")
                    // After logging the event, the caller's billDataReloadAction is asked to
                    // refresh the bill data.
                    setup.billDataReloadAction?.invoke()
                }
                is PaymentState.NotHappening -> {
                    // Clears the dedup state so that the next state is handled even if it equals
                    // the previous one.
                    distinctState = null
                }
                else -> Unit
            }
        })
    }

    fun showPaymentError(error: PaymentMethodsError) {
        // Set before the popup is shown; only the OK action clears it.
        isPaymentErrorVisible = true

        showOKPopup(
            this,
            requireActivity(),
            message = getPaymentErrorMessage(error),
            okAction = { dialogInterface, _ ->
                isPaymentErrorVisible = false
                dialogInterface.dismiss()
            })
    }

    private fun getPaymentErrorMessage(it: PaymentMethodsError): Int {
        // This when is an expression with no else, so it must cover every PaymentMethodsError
        // value; adding a value needs a branch here.
        return when (it) {
            PaymentMethodsError.GatewayError -> {
                R.string.payment_initalizing_error_alert_text
            }
            PaymentMethodsError.NoNetwork -> {
                R.string.no_network_message
            }
            PaymentMethodsError.Generic -> {
                R.string.generic_error
            }
        }
    }

    fun openBillDetailsFragment(
        consolidatedInvoiceNr: String,
        resultListener: PaymentResult
    ) {
        val dialogFrag = BillDetailFragment.newInstance(consolidatedInvoiceNr)
        // The listener is attached before show, so the dialog already has it when it starts.
        dialogFrag.setPaymentResultListener(resultListener)

        // Uses childFragmentManager, so the dialog belongs to this fragment; it is shown with a
        // null tag.
        dialogFrag.show(childFragmentManager, null)
    }

    fun openLink(link: String) {
        val httpIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // The chooser makes the user pick an app every time; when the fragment is detached nothing
        // is started.
        context?.startActivity(
            Intent.createChooser(
                httpIntent, getString(R.string.promo_choose_browser)
            )
        )
    }

    fun showAdvancePdf(data: Pair<ByteArray, String>) {
        firebaseLogUtils.logEvent("pdf_advance_document_list")
        // The pair's second element goes before its first in openBillPdf's arguments. When the
        // fragment is detached, only the event is logged.
        context?.let { openBillPdf(it, data.second, data.first) }
    }

    fun showBillPdf(data: Pair<ByteArray, String>) {
        firebaseLogUtils.logEvent("pdf_bill_list")
        context?.let { openBillPdf(it, data.second, data.first) }
    }

    fun openLogin() {
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        val activity = requireActivity() as MainActivity
        activity.showLogin()
    }

    /**
     * Used only by openBillPaymentView, and it has the same MainActivity cast requirement.
     */
    private fun openChromeTab(url: String) {
        val activity = requireActivity() as MainActivity
        activity.openUrlInChromeTabs(url)
    }
}
