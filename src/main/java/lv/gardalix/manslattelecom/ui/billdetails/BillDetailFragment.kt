/*
 * Shows the details of one bill as a dialog fragment. It reads the bill number from its arguments,
 * passes it to BillDetailViewModel and then renders the LiveData and Rx streams that the view
 * model exposes. LiveData observers are bound to the view lifecycle and registered once in
 * onViewCreated. The Rx subscriptions for opening the PDF, API errors and PDF errors are made in
 * onStart and cleared in onStop, so they only react while the fragment is started. Payment state
 * changes decide whether the dialog is dismissed, which popup appears and which callback the
 * optional PaymentResult listener receives.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.databinding.FragmentBillDetailBinding
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.domain.models.payments.PaymentState
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.bill.openBillPdf
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailAddressData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailBaseData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailBottomItemData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailInstallmentData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailMainData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailOtherData
import lv.gardalix.manslattelecom.ui.billdetails.models.BillDetailTopData
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailAddressListItem
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailBaseListItem
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailBottomListItem
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailInstallmentListItem
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailMainListItem
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailOtherListItem
import lv.gardalix.manslattelecom.ui.billdetails.models.listitems.BillDetailTopListItem
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showInfoPopup
import lv.gardalix.manslattelecom.ui.dialogs.showOKPopup
import lv.gardalix.manslattelecom.ui.dialogs.showPdfError
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.util.DateFormatUtils

class BillDetailFragment : BaseDialogFragment() {
    companion object {
        const val BILL_NR = "arguments.bill_nr"
        private const val CONSUMPTION_FRAGMENT_TAG = "consumption-bottom-sheet"

        /**
         * Use this factory to create the fragment, because onViewCreated throws through
         * requireNotNull when the BILL_NR argument is missing.
         */
        fun newInstance(billNr: String) : BillDetailFragment {
            val fragment = BillDetailFragment()
            val bundle = Bundle()
            bundle.putString(BILL_NR, billNr)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the subscriptions made in subscribeToViewModel. onStop calls clear, which keeps the
     * composite usable for the next onStart; onDestroy calls dispose, which ends it for good.
     */
    private val disposable = CompositeDisposable()
    private lateinit var binding : FragmentBillDetailBinding
    private lateinit var viewModel : BillDetailViewModel
    /**
     * One payment methods sheet is created per bill detail fragment and reused;
     * subscribeToOpenPayments checks isAdded before showing it.
     */
    private val paymentFragment = PaymentMethodsFragment()
    /**
     * Remembers the last payment state that was handled, so an equal state delivered again, such
     * as the current LiveData value redelivered to a new observer, does not dismiss the dialog or
     * fire callbacks a second time.
     */
    private var distinctState: PaymentState? = null
    /**
     * Stays null until the view model emits non-null text; while it is null, a success with no
     * listener shows no popup.
     */
    private var paymentSuccessText: String? = null


    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set by setPaymentResultListener. When it is null, the fragment shows its own success and
     * error popups in place of the callbacks.
     */
    private var paymentResult: PaymentResult? = null
    /**
     * Stays empty until onViewCreated copies it from the arguments; it is later passed to the
     * onSuccess and onClose callbacks.
     */
    private var billNr: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View  {
        binding = FragmentBillDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both amount value views are masked in UXCam session recordings.
        UXCam.occludeSensitiveView(binding.tvAmountValue)
        UXCam.occludeSensitiveView(binding.tvAmountValue2)

        billNr = requireNotNull(arguments?.getString(BILL_NR)) { "BillDetailFragment requires billNr" }
        // The view model is scoped to this fragment, so it outlives view recreation and
        // configuration changes.
        viewModel = ViewModelProvider(this, factory)[BillDetailViewModel::class.java]
        binding.viewModel = viewModel

        // The bill number must be set before the observers below start rendering that bill's data.
        viewModel.setBillNr(billNr)

        // The toolbar gets an 8dp shadow as soon as the content scrolls (scrollY > 0) and loses it
        // again at the top. If the context is gone, the elevation falls back to 0.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val elevation = if (scrollY > 0) context?.resources?.getDimension(R.dimen.dp8) ?: 0.0f else 0.0f
            // Elevation is only assigned when it changes, so ordinary scroll events do no work.
            if (binding.billDetailToolbar.elevation != elevation) {
                binding.billDetailToolbar.elevation = elevation
            }
        }

        binding.billDetailToolbar.setNavigationOnClickListener {
            dismiss()
        }

        viewModel
            .listItems()
            .observe ( viewLifecycleOwner ) {
                addToList(it)
            }

        viewModel
            .loading()
            .observe ( viewLifecycleOwner ) {
                toggleLoading(it)
            }

        viewModel
            .pdfLoading()
            .observe ( viewLifecycleOwner ) {
                togglePdfLoader(it)
            }

        viewModel
            .billPaid()
            .observe ( viewLifecycleOwner ) {
                toggleBottomContainers(it)
            }

        viewModel
            .titleDate()
            .observe ( viewLifecycleOwner ) {
                // A null date is ignored, and the toolbar keeps its previous title.
                if (it != null) context?.let { context ->
                    binding.billDetailToolbar.title = DateFormatUtils.getLocalizedBillMonthText(context, it, R.string.single_bill)
                }
            }

        viewModel
            .amountData()
            .observe ( viewLifecycleOwner ) {
                // The first value of the pair is a string resource id for the label and the second
                // is the ready value text. Both label and value view pairs get identical content.
                context?.let { context ->
                    binding.tvAmountText.text = context.getString(it.first)
                    binding.tvAmountValue.text = it.second

                    binding.tvAmountText2.text = context.getString(it.first)
                    binding.tvAmountValue2.text = it.second
                }
            }

        viewModel.paymentSuccessTranslationsText.observe(viewLifecycleOwner) {
            if (it != null) {
                paymentSuccessText = it
            }
        }

        subscribeToOpenUrl()
        subscribeToPaymentState()
        subscribeToAlert()
        subscribeToOpenPayments()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.WindowsSlideUpDown)
        // The subscriptions are made again on every start because onStop clears them.
        subscribeToViewModel()
    }

    override fun onStop() {
        disposable.clear()
        super.onStop()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    fun setPaymentResultListener(paymentResult: PaymentResult) {
        this.paymentResult = paymentResult
    }

    //region Render
    private fun toggleBottomContainers(billPaid: Boolean) {
        // Exactly one of the paid and unpaid bottom containers is visible at any time.
        if (billPaid) {
            binding.rlBottomPaid.visibility = View.VISIBLE
            binding.rlBottomUnpaid.visibility = View.GONE
        } else {
            binding.rlBottomUnpaid.visibility = View.VISIBLE
            binding.rlBottomPaid.visibility = View.GONE
        }
    }

    private fun togglePdfLoader(pdfLoading: Boolean) {
        if (pdfLoading) {
            // INVISIBLE keeps the buttons' layout space, so the loaders take their place without
            // shifting the layout.
            binding.rlPdfButton.visibility = View.INVISIBLE
            binding.rlPdfButton2.visibility = View.INVISIBLE

            binding.pdfLoader.visibility = View.VISIBLE
            binding.pdfLoader2.visibility = View.VISIBLE
        } else {
            binding.pdfLoader2.visibility = View.GONE
            binding.pdfLoader.visibility = View.GONE

            binding.rlPdfButton.visibility = View.VISIBLE
            binding.rlPdfButton2.visibility = View.VISIBLE
        }
    }

    private fun toggleLoading(loading: Boolean) {
        binding.pbLoader.setVisible(loading)
    }

    private fun addToList(items: List<BillDetailBaseData>) {
        val context = requireContext()
        val parent = binding.llList

        // Every emission replaces the whole list: old rows are removed and a view is built for
        // each item.
        parent.removeAllViews()
        items
            .mapNotNull { toListItem(it, context, parent) }
            .forEach { parent.addView(it.view) }
    }

    /**
     * Maps each data subtype to its row view. An unknown subtype yields null, and addToList's
     * mapNotNull drops it.
     */
    private fun toListItem(data: BillDetailBaseData, context: Context, parent: ViewGroup): BillDetailBaseListItem? {
        return when (data) {
            is BillDetailTopData -> BillDetailTopListItem(context, parent, data)
            is BillDetailMainData -> BillDetailMainListItem(context, parent, data, viewModel.getMainExpandListener())
            is BillDetailAddressData -> BillDetailAddressListItem(
                context,
                parent,
                data,
                getGroupInteractionListener(),
                {
                    // Tapping the consumption action logs an event and opens the bottom sheet for
                    // this address and bill date.
                    firebaseLogUtils.logEvent("bill_details_electricity_consumption")
                    openConsumptionBottomSheet(data.address, data.billDate)
                },
                {
                    firebaseLogUtils.logEvent("bill_details_electricity_help")
                    val url = getString(R.string.bill_detail_electricity_help_url)
                    (requireActivity() as MainActivity).openUrlInChromeTabs(url)
                }
            )
            is BillDetailOtherData -> BillDetailOtherListItem(context, parent, data)
            is BillDetailBottomItemData -> BillDetailBottomListItem(context, parent, data)
            is BillDetailInstallmentData -> BillDetailInstallmentListItem(context, parent, data)
            else -> null
        }
    }

    /**
     * The event name depends on the new state. For example, expanding group "Internet" logs
     * bill_single_expand_subcategory with group_name = "Internet".
     */
    private fun getGroupInteractionListener(): (Boolean, String) -> Unit {
        return { isExpanded, name ->
            val event = if (isExpanded) "bill_single_expand_subcategory" else "bill_single_collapse_subcategory"
            firebaseLogUtils.logEventWithParam(event, "group_name", name)
        }
    }
    //endregion

    //region Subscribes
    private fun subscribeToViewModel() {
        // The error handlers only print the stack trace; after an error, that stream delivers
        // nothing more to this subscription.
        viewModel
            .openPdf()
            .subscribe ( { openPdf(it) }, { it.printStackTrace() } )
            .addTo(disposable)

        // Any API error reported by the view model closes the whole dialog.
        viewModel
            .onApiError()
            .subscribe ( { dismiss() }, { it.printStackTrace() } )
            .addTo(disposable)

        viewModel
            .pdfError()
            .subscribe ( { showPdfError(requireContext()) }, { it.printStackTrace() } )
            .addTo(disposable)
    }

    /**
     * Logs the event, then passes the String and ByteArray halves of the pair to openBillPdf.
     * Nothing is opened if the fragment is no longer attached to a context.
     */
    private fun openPdf(data: Pair<ByteArray, String>) {
        firebaseLogUtils.logEvent("pdf_bill_single")
        context?.let { openBillPdf(it, data.second, data.first) }
    }

    private fun subscribeToOpenUrl() {
        viewModel
            .urlToOpen()
            .observe ( viewLifecycleOwner ) {
                it?.let { (requireActivity() as MainActivity).openUrlInChromeTabs(it) }
            }
    }

    private fun subscribeToPaymentState() {
        viewModel.paymentStateForView().observe(viewLifecycleOwner) {
            // States equal to the last handled one are skipped.
            if (distinctState == it) return@observe else distinctState = it
            when (it) {
                is PaymentState.Success -> {
                    // The dialog is dismissed before the listener is notified. The app's own popup
                    // appears only when no listener is set and success text has been cached.
                    dismiss()
                    paymentResult?.onSuccess(billNr)
                    if (paymentResult == null)
                        paymentSuccessText?.let { it1 -> showCustomViewInfoPopup(this, requireActivity(), it1, 4000) }
                    firebaseLogUtils.logEvent("bill_paid_successfully")
                }

                is PaymentState.Cancel -> {
                    // Cancel is the only handled state that keeps the dialog open; it shows a
                    // status popup and then notifies the listener.
                    showCustomViewInfoPopup(this, requireActivity(),
                        R.string.bill_cancel_status,
                        R.color.bill_payment_status_reserved,
                        R.drawable.ic_alert_dialog_cancel)
                    paymentResult?.onCancel()
                    firebaseLogUtils.logEvent("bill_paid_cancelled")
                }

                is PaymentState.Close -> {
                    dismiss()
                    paymentResult?.onClose(billNr)
                    firebaseLogUtils.logEvent("bill_paid_error")
                }

                is PaymentState.Error -> {
                    // The fragment shows the error popup itself only when no listener would handle
                    // the error.
                    dismiss()
                    paymentResult?.onError(it.error)
                    if (paymentResult == null) {
                        showOKPopup(this, requireActivity(), getPaymentErrorMessage(it.error))
                    }
                }

                else -> Unit
            }
        }
    }

    @StringRes
    private fun getPaymentErrorMessage(error: PaymentMethodsError): Int {
        // The when is used as an expression with no else, so adding a new PaymentMethodsError case
        // breaks compilation until it is mapped here.
        return when (error) {
            PaymentMethodsError.NoNetwork -> R.string.no_network_message
            PaymentMethodsError.GatewayError -> R.string.payment_initalizing_error_alert_text
            PaymentMethodsError.Generic -> R.string.generic_error
        }
    }

    private fun subscribeToAlert() {
        viewModel
            .alert()
            .observe(viewLifecycleOwner) {
                // Null alerts are ignored.
                if (it != null) {
                    showInfoPopup(this, requireActivity(), it)
                }
            }
    }

    private fun subscribeToOpenPayments() {
        viewModel
            .openMethods
            .observe(viewLifecycleOwner) {
                // False emissions do nothing. The isAdded check prevents showing the same fragment
                // instance twice, and showNow commits the transaction at once, so a later emission
                // already sees it as added.
                if (it) {
                    activity?.supportFragmentManager?.let { fm ->
                        if (!paymentFragment.isAdded) {
                            paymentFragment.showNow(fm, null)
                        }
                    }
                }
            }
    }

    private fun openConsumptionBottomSheet(address: String, billDate: String) {
        // The sheet is shown through the parent fragment manager under a fixed tag.
        ConsumptionBottomSheet(address, billDate).show(parentFragmentManager, CONSUMPTION_FRAGMENT_TAG)
    }
    //endregion
}
