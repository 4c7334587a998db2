/*
 * Abstract base for the app's screens. It bundles injected user and logging access, Rx
 * subscriptions that are cleared on stop, and navigation through the activity's nav host. Several
 * helpers cast the host to MainActivity, so they rely on that host. Others open reusable bottom
 * sheets, payment and bill dialogs, browsers and PDF viewers. Payment results flow back through a
 * PaymentResult listener that reloads data through the caller's Action and shows status popups.
 */
package lv.gardalix.manslattelecom.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.DaggerFragment

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

import javax.inject.Inject

import kotlin.Pair

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.manager.config.OrientationManager
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.repository.user.UserRepository
import lv.gardalix.manslattelecom.ui.bill_detail.BillDetailFragment
import lv.gardalix.manslattelecom.ui.openBillPdf
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.ui.payments.model.PaymentBaseInfo
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup
import lv.gardalix.smarthome.dialogs.showInfoPopup
import lv.gardalix.smarthome.dialogs.showPdfError

abstract class BaseFragment : DaggerFragment() {

    /**
     * Cleared in onStop, so subscriptions added to it live at most until the fragment stops.
     */
    private val disposable = CompositeDisposable()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    private var recyclerViewScrollOffset: Int = 0

    /**
     * Must be assigned by a subclass before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userCustomerObservable: Observable<Pair<User, Long>>

    override fun onStop() {
        // clear disposes every held subscription but keeps the container usable, so the same
        // container can take new subscriptions after a restart.
        disposable.clear()
        super.onStop()
    }

    /**
     * Return if device is in portrait orientation or not (landscape)
     */
    protected fun isInPortraitOrientation(): Boolean {
        val orientationManager = OrientationManager(requireActivity())
        return orientationManager.isInPortraitOrientation()
    }

    open fun logEventToFirebase(eventType: String) {
        // Delegates with a null bundle, so the event is logged without parameters.
        logEventToFirebase(eventType, null)
    }

    open fun logEventToFirebase(eventType: String, bundle: Bundle?) {
        firebaseLogUtils.logEvent(eventType, bundle)
    }

    open fun showLoading(showLoading: Boolean) {
        // Assumes the host is MainActivity; a different host would throw ClassCastException. A
        // detached fragment skips the call.
        if (activity != null) {
            (activity as MainActivity).showLoading(showLoading)
        }
    }

    /**
     * This function adds on scroll listener that tracks the vertical scroll offset of the list
     */
    internal fun setAnimationsForScrolledRv(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Sums vertical deltas across every list passed here, all into one field.
                // Scrolling down 30 then up 10 leaves 20; it is never reset in this class.
                recyclerViewScrollOffset += dy
            }
        })
    }

    fun popFragment() {
        Navigation.findNavController(requireActivity(), R.id.nav_host_frag).popBackStack()
    }

    fun findNavController(): NavController {
        return Navigation.findNavController(requireActivity(), R.id.nav_host_frag)
    }

    fun popFragmentWithResult(key: String, result: Int) {
        // The result is written into the previous entry's saved state before popping, so the
        // screen below can read it under key once it resumes. With no previous entry the value is
        // dropped, but the pop still runs.
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_frag)
        navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
        navController.popBackStack()
    }

    /**
     * Hides only when some view in the activity has focus, because the window token comes from
     * that view.
     */
    fun hideSoftKeyboard() {
        val activity = requireActivity()
        val currentFocusedView = activity?.currentFocus
        val keyboard = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (null != keyboard && null != currentFocusedView) {
            keyboard.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
        }
    }

    fun showSoftKeyboard() {
        val activity = requireActivity()
        val currentFocusedView = activity?.currentFocus
        val keyboard = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (null != keyboard && null != currentFocusedView) {
            // showSoftInput requests the keyboard for the focused view, so it stays visible if
            // already shown.
            keyboard.showSoftInput(currentFocusedView, 0)
        }
    }

    protected fun showShortDialogMessage(@StringRes stringResId: Int) {
        showInfoPopup(this, requireActivity(), stringResId)
    }

    protected fun showPdfError() {
        showPdfError(requireContext())
    }

    private fun getFragmentByTag(tag: String): Fragment? {
        return parentFragmentManager.findFragmentByTag(tag)
    }

    /**
     * Looks for an existing sheet by tag first, so repeated calls return the shown instance
     * instead of stacking a new one. An existing sheet is returned without being shown again, and
     * a fragment of another type under this tag would fail the cast.
     */
    internal fun showContractApproveDialog(): BottomSheetDialogFragment = getFragmentByTag("contract-approve-dialog")
        ?.let { it as ContractApprovalBottomSheet }
        ?: ContractApprovalBottomSheet().apply {
            show(parentFragmentManager, "contract-approve-dialog")
        }

    /**
     * Same reuse rule as the contract sheet, under its own tag.
     */
    fun showCommercialOfferBottomSheet(): BottomSheetDialogFragment = getFragmentByTag("commercial-permission-dialog")
            ?.let { it as CommercialOfferBottomSheet }
            ?: CommercialOfferBottomSheet().apply {
                show(parentFragmentManager, "commercial-permission-dialog")
            }

    fun openBillPaymentDialog(paymentInfo: PaymentBaseInfo, billDataReloadAction: Action?) {
        // Does nothing while detached. The sheet goes on the activity's fragment manager with no
        // tag, so each call adds a new one. Success reloads data, shows the paid popup and asks
        // for an in-app review. Cancel only shows the cancel popup. Close only reloads.
        if (activity != null) {
            PaymentMethodsFragment.createFrom(paymentInfo).also {
                it.setResultListener(object : PaymentResult {
                    override fun onSuccess(billNr: String) {
                        billDataReloadAction?.run()
                        showCustomViewInfoPopup(this@BaseFragment,
                                requireActivity(),
                                R.layout.alert_dialog_done,
                                R.string.bill_paid_status)

                        InAppReviewHelper.requestWithDelay(activity = requireActivity())
                    }

                    override fun onCancel() {
                        showCustomViewInfoPopup(this@BaseFragment,
                                requireActivity(),
                                R.layout.alert_dialog_done,
                                R.string.bill_cancel_status,
                                R.color.bill_payment_status_reserved,
                                R.drawable.ic_alert_dialog_cancel)
                    }

                    override fun onClose(billNr: String) {
                        billDataReloadAction?.run()
                    }

                })
                it.show(requireActivity().supportFragmentManager, null)
            }
        }
    }

    fun openBillDetailsFragment(consolidatedInvoiceNr: String, resultListener: PaymentResult) {

        // Shown through the child fragment manager, so the bill detail dialog is tied to this
        // fragment's lifecycle.
        BillDetailFragment.newInstance(consolidatedInvoiceNr).also {
            it.setPaymentResultListener(resultListener)
            it.show(childFragmentManager, null)
        }
    }

    fun openLink(link: String) {
        // Uri.parse does not validate the link. The chooser makes the user pick a browser each
        // time, and without a context nothing is started.
        val webpage: Uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context?.startActivity(Intent.createChooser(intent, getString(R.string.promo_choose_browser)))
    }

    fun showPdfInExternalViewer(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Any failure, including no app for the URL, is printed and reported to the user as
            // a PDF error.
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            context?.let { showPdfError(it) }
        }
    }

    fun showAdvancePdf(data: Pair<ByteArray, String>) {
        // The pair's string is passed before its bytes in the openBillPdf call. Logging happens
        // even if the fragment has no context and nothing opens.
        firebaseLogUtils.logEvent("pdf_advance_document_list")
        context?.let {
            openBillPdf(it, data.second, data.first)
        }
    }

    fun showBillPdf(data: Pair<ByteArray, String>) {
        // Same as the advance document path, differing only in the logged event name.
        firebaseLogUtils.logEvent("pdf_bill_list")
        context?.let {
            openBillPdf(it, data.second, data.first)
        }
    }

    fun openLoginDialog() {
        (requireActivity() as MainActivity).showLoginDialog()
    }

    protected fun checkScreenOrientation(fragment: Fragment) {
    }

    /**
     * Subclasses override this to name the screen; the default is the fixed unknown-screen text.
     */
    open fun getScreenName(): String {
        return UNKNOWN_SCREEN_NAME
    }

    companion object {
        private const val UNKNOWN_SCREEN_NAME = "Unknown screen"
    }
}
