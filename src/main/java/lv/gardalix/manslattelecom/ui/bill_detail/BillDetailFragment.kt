/*
 * Shows one bill's details in a dialog. The bill number from the arguments goes to a view model,
 * whose LiveData streams drive the toolbar title, amount labels, loaders, paid or unpaid footer
 * and a list rebuilt from typed data items. One-shot events (pay, PDF, API error, PDF error)
 * arrive as Rx streams that are subscribed in onStart and cleared in onStop, so they act only
 * while the dialog is started. Payment outcomes from the payment-methods dialog go to an optional
 * PaymentResult that the caller sets. Address rows open a consumption sheet or a no-electricity
 * sheet, depending on the host activity.
 */
package lv.gardalix.manslattelecom.ui.bill_detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.uxcam.UXCam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.databinding.FragmentBillDetailBinding
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.ui.openBillPdf
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailAddressData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailBaseData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailBottomItemData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailInstallmentData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailMainData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailOtherData
import lv.gardalix.manslattelecom.ui.bill_detail.models.BillDetailTopData
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailAddressListItem
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailBaseListItem
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailBottomListItem
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailInstallmentListItem
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailMainListItem
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailOtherListItem
import lv.gardalix.manslattelecom.ui.bill_detail.models.list_items.BillDetailTopListItem
import lv.gardalix.manslattelecom.ui.electricity.fragments.no_electricity_bottom_sheet.NoElectricityBottomSheet
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.ui.payments.model.PaymentBaseInfo
import lv.gardalix.manslattelecom.util.DateFormatUtils
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup
import lv.gardalix.smarthome.dialogs.showPdfError

/**
 * Dialog for a single bill. It must be created through newInstance, and factory must be injected
 * before onViewCreated runs.
 */
class BillDetailFragment : BaseDialogFragment() {
    companion object {
        /**
         * Fixed tags for the two bottom sheets, so they can be looked up in parentFragmentManager.
         */
        private const val CONSUMPTION_FRAGMENT_TAG = "consumption-bottom-sheet"
        private const val NO_ELECTRICITY_FRAGMENT_TAG = "no-electricity-bottom-sheet"

        /**
         * Puts billNr under BILL_NR. onViewCreated throws if that argument is missing, so any
         * other way of creating the fragment crashes when its view is built.
         */
        fun newInstance(billNr: String): BillDetailFragment {
            val fragment = BillDetailFragment()
            val bundle = Bundle()
            bundle.putString(BILL_NR, billNr)
            fragment.arguments = bundle
            return fragment
        }

        const val BILL_NR = "arguments.bill_nr"
    }

    /**
     * Used in onViewCreated. Reading it before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: BillDetailViewModel
    private lateinit var binding: FragmentBillDetailBinding
    /**
     * Optional. While it is null, a payment success or close only dismisses this dialog and
     * nothing is forwarded.
     */
    private var paymentResult: PaymentResult? = null
    /**
     * Stays empty until onViewCreated reads it from the arguments.
     */
    private var billNr: String = ""

    /**
     * Holds the Rx subscriptions made in onStart. clear in onStop keeps it reusable for the next
     * onStart. dispose in onDestroy makes it refuse any later additions.
     */
    private val disposable = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_bill_detail, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // DO NOT TRACK AMOUNT DUE TO PRIVACY REASONS
        UXCam.occludeSensitiveView(requireView().findViewById(R.id.tvAmountValue))
        // The amount appears in two views, both filled by the amountData observer, so both are
        // hidden from session recording.
        UXCam.occludeSensitiveView(requireView().findViewById(R.id.tvAmountValue2))

        // A missing argument fails fast here instead of loading an empty bill number.
        billNr = arguments?.getString(BILL_NR)
                ?: throw IllegalArgumentException("BillDetailFragment requires billNr")
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(BillDetailViewModel::class.java)

        binding.viewModel = viewModel
        // The bill number is passed only after the binding has the view model, so the layout can
        // react to what it loads.
        viewModel.setBillNr(billNr)

        requireView().findViewById<ScrollView>(R.id.scrollView)
            .setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val newElevation = if (scrollY > 0) {
                    context?.resources?.getDimension(R.dimen.dp8) ?: 0f
                } else {
                    0f
                }
                val toolbar = requireView().findViewById<MaterialToolbar>(R.id.billDetailToolbar)
                // Scroll events fire often, so the elevation is written only when it actually
                // changes.
                if (toolbar.elevation != newElevation) {
                    toolbar.elevation = newElevation
                }
            }

        requireView().findViewById<MaterialToolbar>(R.id.billDetailToolbar).setNavigationOnClickListener {
            dismiss()
        }
        // The observers use viewLifecycleOwner, so they stop when the view is destroyed, even if
        // the fragment itself lives on.
        viewModel.listItems().observe(viewLifecycleOwner, Observer { addToList(it) })
        viewModel.loading().observe(viewLifecycleOwner, Observer { toggleLoading(it) })
        viewModel.pdfLoading().observe(viewLifecycleOwner, Observer { togglePdfLoader(it) })
        viewModel.billPaid().observe(viewLifecycleOwner, Observer { toggleBottomContainers(it) })
        viewModel.titleDate().observe(viewLifecycleOwner, Observer {
            context?.let { ctx ->
                requireView().findViewById<MaterialToolbar>(R.id.billDetailToolbar).title =
                        DateFormatUtils.getLocalizedBillMonthText(ctx, it, R.string.single_bill)
            }
        })
        // The first part of the pair is a string resource id and the second is the formatted text.
        // Both label and value pairs get the same values.
        viewModel.amountData().observe(viewLifecycleOwner, Observer {
            context?.let { ctx ->
                requireView().findViewById<TextView>(R.id.tvAmountText).text = ctx.getString(it.first)
                requireView().findViewById<TextView>(R.id.tvAmountValue).text =
                        it.second
                requireView().findViewById<TextView>(R.id.tvAmountText2).text = ctx.getString(it.first)
                requireView().findViewById<TextView>(R.id.tvAmountValue2).text =
                        it.second
            }
        })
    }

    /**
     * Subscribes again on every start. This pairs with disposable.clear in onStop, so events that
     * arrive while stopped are not handled here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.WindowsSlideUpDown)
        subscribeToViewModel()
    }

    override fun onStop() {
        // clear, not dispose, so the next onStart can add subscriptions again.
        disposable.clear()
        super.onStop()
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * Must be set before a payment finishes, or the outcome is not forwarded.
     */
    fun setPaymentResultListener(paymentResult: PaymentResult) {
        this.paymentResult = paymentResult
    }

    /**
     * Exactly one of the paid and unpaid footers is visible at a time.
     */
    private fun toggleBottomContainers(billPaid: Boolean) {
        if (billPaid) {
            requireView().findViewById<RelativeLayout>(R.id.rlBottomPaid).visibility = VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlBottomUnpaid).visibility = GONE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rlBottomUnpaid).visibility = VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rlBottomPaid).visibility = GONE
        }
    }

    private fun togglePdfLoader(pdfLoading: Boolean) {
        if (pdfLoading) {
            // INVISIBLE keeps the space of both PDF buttons, so the layout does not shift while
            // the loaders are shown in their place.
            requireView().findViewById<MaterialButton>(R.id.rlPdfButton).visibility = INVISIBLE
            requireView().findViewById<MaterialButton>(R.id.rlPdfButton2).visibility = INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.pdfLoader).visibility = VISIBLE
            requireView().findViewById<ProgressBar>(R.id.pdfLoader2).visibility = VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.pdfLoader2).visibility = GONE
            requireView().findViewById<ProgressBar>(R.id.pdfLoader).visibility = GONE
            requireView().findViewById<MaterialButton>(R.id.rlPdfButton).visibility = VISIBLE
            requireView().findViewById<MaterialButton>(R.id.rlPdfButton2).visibility = VISIBLE
        }
    }

    private fun toggleLoading(loading: Boolean) {
        val loader: ProgressBar = requireView().findViewById(R.id.pbLoader)
        loader.setVisible(loading)
    }

    /**
     * Rebuilds the whole list on each emission. Old views are removed, each data item is mapped to
     * a row in order, and types with no matching row are dropped by filterNotNull.
     */
    private fun addToList(items: List<BillDetailBaseData>) {
        val context = requireContext()
        val list: LinearLayout = requireView().findViewById(R.id.llList)
        list.removeAllViews()
        items.map { data -> toListItem(data, context, list) }
                .filterNotNull()
                .onEach { item -> list.addView(item.view) }
    }

    private fun toListItem(
            data: BillDetailBaseData, context: Context, parent: ViewGroup
    ): BillDetailBaseListItem? {

        // The branch is chosen by the runtime subtype. Only address rows get click listeners, and
        // only main rows get the view model's expand listener. Any other subtype gives null.
        return when (data) {
            is BillDetailTopData -> BillDetailTopListItem(context, parent, data)
            is BillDetailMainData -> BillDetailMainListItem(
                    context = context,
                    parent = parent,
                    data = data,
                    expandListener = viewModel.getMainExpandListener()
            )
            is BillDetailAddressData -> BillDetailAddressListItem(
                    context = context,
                    parent = parent,
                    data = data,
                    groupInteractionListener = getGroupInteractionListener(),
                    consumptionClickListener = {
                        firebaseLogUtils.logEvent("bill_details_electricity_consumption")

                        openConsumptionBottomSheet(data.address, data.billDate)
                    },
                    helpInfoClickListener = {
                        firebaseLogUtils.logEvent("bill_details_electricity_help")

                        val url = getString(R.string.bill_detail_electricity_help_url)

                        (requireActivity() as MainActivity).openUrlInChromeTabs(url)
                    }
            )
            is BillDetailOtherData -> BillDetailOtherListItem(context, parent, data)
            is BillDetailBottomItemData -> BillDetailBottomListItem(
                    context, parent, data
            )
            is BillDetailInstallmentData -> BillDetailInstallmentListItem(context, parent, data)

            else -> null
        }
    }

    /**
     * Returns a callback that logs an expand or collapse event with the group name as the
     * group_name parameter.
     */
    private fun getGroupInteractionListener(): (expand: Boolean, groupName: String) -> Unit = { expand, groupName ->
        val event = if (expand) {
            "bill_single_expand_subcategory"
        } else {
            "bill_single_collapse_subcategory"
        }

        firebaseLogUtils.logEventWithParam(event, "group_name", groupName)

    }

    /**
     * Each error callback only prints the stack trace. After an error the stream ends, and nothing
     * subscribes to it again until the next onStart.
     */
    private fun subscribeToViewModel() {
        viewModel.openPay().subscribe({ openPayDialog(it) }, { it.printStackTrace() })
                .addTo(disposable)
        viewModel.openPdf().subscribe({ openPdf(it) }, { it.printStackTrace() })
                .addTo(disposable)
        // Any API error from the view model closes the dialog.
        viewModel.onApiError().subscribe({ dismiss() }, { it.printStackTrace() })
                .addTo(disposable)
        viewModel.pdfError()
                .subscribe({ showPdfError(requireContext()) }, { it.printStackTrace() })
                .addTo(disposable)
    }

    /**
     * The pair carries bytes first and a string second, and openBillPdf gets them in the reverse
     * order. Nothing opens if the fragment has no context.
     */
    private fun openPdf(data: Pair<ByteArray, String>) {
        firebaseLogUtils.logEvent("pdf_bill_single")
        context?.let { ctx ->
            openBillPdf(ctx, data.second, data.first)
        }
    }

    /**
     * Opens the payment-methods dialog for the given info and maps its three outcomes onto this
     * dialog and onto paymentResult.
     */
    private fun openPayDialog(paymentInfo: PaymentBaseInfo) {
        firebaseLogUtils.logEvent("pay_bill_single")
        val dialog =
                PaymentMethodsFragment.createFrom(paymentInfo)
                        .also {
                            it.setResultListener(object : PaymentResult {
                                override fun onSuccess(billNr: String) {
                                    // Dismisses this dialog first, then forwards the bill number.
                                    dismiss()
                                    paymentResult?.onSuccess(billNr)
                                }

                                // On cancel the bill dialog stays open and only shows a status
                                // popup.
                                override fun onCancel() {
                                    this@BillDetailFragment.showCustomViewInfoPopup(
                                            requireActivity(),
                                            R.layout.alert_dialog_done,
                                            R.string.bill_cancel_status,
                                            R.color.bill_payment_status_reserved,
                                            R.drawable.ic_alert_dialog_cancel
                                    )
                                }

                                override fun onClose(billNr: String) {
                                    dismiss()
                                    paymentResult?.onClose(billNr)
                                }
                            })
                        }
        // Shown on the activity's fragment manager with no tag. If the fragment is detached,
        // nothing is shown.
        activity?.supportFragmentManager?.let { manager ->
            dialog.show(manager, null)
        }
    }

    private fun openConsumptionBottomSheet(address: String, billDate: String) {
        // The host must be MainActivity, otherwise the cast throws. Without electricity, the
        // no-electricity sheet is shown in place of consumption data.
        if ((requireActivity() as MainActivity).hasElectricity()) {
            ConsumptionBottomSheet(address, billDate).show(
                    parentFragmentManager, CONSUMPTION_FRAGMENT_TAG
            )
        } else {
            NoElectricityBottomSheet.newInstance()
                .show(parentFragmentManager, NO_ELECTRICITY_FRAGMENT_TAG)
        }
    }
}
