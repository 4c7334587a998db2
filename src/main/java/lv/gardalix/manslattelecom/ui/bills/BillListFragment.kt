/*
 * Shows the signed-in user's bills in a list, with a login prompt when signed out and a child
 * notice for loading, empty and error states. onViewCreated builds the ViewModel and list and
 * observes the list results, alerts and payment LiveData. onStart subscribes to the ViewModel's Rx
 * streams, and onStop clears them, so those streams only drive the UI between start and stop. A
 * pay tap shows the shared payment sheet and then asks the ViewModel to prepare payment. The
 * resulting setup or error comes back through the collected flows.
 */
package lv.gardalix.manslattelecom.ui.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.databinding.FragmentBillListBinding
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.bill.adapter.BillListAdapter
import lv.gardalix.manslattelecom.ui.bills.model.BillListResult
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultEmpty
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultError
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultServerError
import lv.gardalix.manslattelecom.ui.bills.model.BillListResultSuccess
import lv.gardalix.manslattelecom.ui.components.info.LoginView
import lv.gardalix.manslattelecom.ui.components.layout.FullSizeBox
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState

class BillListFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in setup() during onViewCreated, so the click lambdas and observers rely on
     * that having run first.
     */
    lateinit var viewModel: BillListViewModel

    private lateinit var binding: FragmentBillListBinding
    /**
     * Created on first access in setUpList; the click lambdas it receives read viewModel at click
     * time, not at creation.
     */
    private val billListAdapter: BillListAdapter by lazy { BillListAdapter(getOnBillListItemClick(), getOnBillPayClick()) }

    /**
     * Stays null until the translations LiveData emits; while null, the success popup is skipped
     * and openBillPaymentView receives null.
     */
    private var paymentSuccessText: String? = null
    /**
     * Looked up on first use, which happens in onViewCreated after the layout holding the child
     * fragment is inflated.
     */
    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }
    /**
     * Holds every Rx subscription made in subscribeToViewModel; clear() in onStop disposes them
     * but keeps the container usable for the next onStart.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * A single sheet instance is reused for every pay click. The isAdded check keeps it from
     * being shown twice.
     */
    private val paymentFragment = PaymentMethodsFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentBillListBinding.inflate(inflater, container, false)
        // The Compose login prompt lives inside the XML layout; its action calls goToLogIn.
        binding.logInView.setContent {
            TetTheme {
                FullSizeBox { LoginView(description = stringResource(id = R.string.login_to_see_bills)) { goToLogIn() } }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        // Configures the notice's empty-state text, icon and background before any list result can
        // set EMPTY.
        noticeFragment.initEmpty(
            R.string.bill_list_empty_text,
            R.drawable.ic_notice_empty,
            R.color.background_color_secondary
        )

        // launchWhenStarted suspends collection while the view is below STARTED; null setups are
        // ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paymentSetup.asFlow().collect { setup ->
                setup?.let {
                    // Passes whatever success text has arrived so far, which may still be null.
                    openBillPaymentView(it, paymentSuccessText)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.setupPaymentError.asFlow().collect {
                it?.let {
                    // Same guard as PaymentResult.onError, so a second error does not open another
                    // error view on top of a visible one.
                    if (!isPaymentErrorVisible) {
                        showPaymentError(it)
                    }
                }
            }
        }

        viewModel.paymentSuccessTranslationsText.observe(viewLifecycleOwner) {
            it?.let { paymentSuccessText = it }
        }
    }

    override fun onStart() {
        super.onStart()
        checkScreenOrientation()
        // Paired with disposable.clear() in onStop: every start subscribes afresh and no
        // subscription from an earlier start survives, so emissions are not handled twice.
        subscribeToViewModel()
    }

    override fun onStop() {
        super.onStop()
        disposable.clear()
    }

    /**
     * Returns a lambda that logs the tap and lets the ViewModel decide, via openDetail(), what to
     * open.
     */
    private fun getOnBillListItemClick(): ((BillListItemModel) -> Unit) {
        return {
            firebaseLogUtils.logEvent("open_single_bill_list")
            viewModel.onBillItemClicked(it)
        }
    }

    private fun getOnBillPayClick(): ((BillListItemModel) -> Unit) {
        return {
            firebaseLogUtils.logEvent("pay_bill_list")
            // The sheet is shown synchronously with showNow before the ViewModel is told. If the
            // activity is gone, the sheet is skipped but onPayBillClicked still runs.
            activity?.apply {
                this.supportFragmentManager?.let { supportFragmentManager ->
                    if (!paymentFragment.isAdded) paymentFragment.showNow(supportFragmentManager, null)
                }
            }
            viewModel.onPayBillClicked(it)
        }
    }

    private fun setUpList(binding: FragmentBillListBinding) {
        // Set Layout Manager
        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.billListRv.layoutManager = mLayoutManager

        // Set Adapter
        binding.billListRv.adapter = billListAdapter

        // Set animations based on scroll action
        setAnimationsForScrolledRv(binding.billListRv)
    }

    /**
     * Order matters: the ViewModel must exist before binding, list setup and observers reference
     * it.
     */
    private fun setup() {
        // Initialize view model
        viewModel = ViewModelProvider(this, viewModelFactory).get(BillListViewModel::class.java)

        // DataBinding
        binding.viewModel = viewModel
        // Applies the viewModel binding immediately instead of waiting for the next frame.
        binding.executePendingBindings()

        // Setup list
        setUpList(binding)

        // Setup observers
        // Bill list
        viewModel.billItemsList().observe(viewLifecycleOwner, { listResult ->
            handleListResult(listResult)
        })
        viewModel.alert.observe(viewLifecycleOwner, {
            it?.let { messageRes -> showShortDialogMessage(messageRes) }
        })
    }

    /**
     * Only a success result touches the list. The other cases just switch the notice, leaving list
     * visibility to toggleLoader.
     */
    private fun handleListResult(listResult: BillListResult) {
        when (listResult) {
            is BillListResultSuccess -> {
                binding.billListRv.setVisible(true)
                billListAdapter.setItems(listResult.items)
                // Resets scroll after new items so a refreshed list starts at the top.
                binding.billListRv.scrollToPosition(0)
                noticeFragment.setState(NoticeState.IDLE)
            }
            is BillListResultError -> {
                noticeFragment.setState(NoticeState.ERROR)
            }
            is BillListResultServerError -> {
                noticeFragment.setState(NoticeState.SERVER_ERROR)
            }
            is BillListResultEmpty -> {
                noticeFragment.setState(NoticeState.EMPTY)
            }
        }
    }

    /**
     * Each stream is moved to the main thread before touching views. An error is only printed, and
     * that stream stays ended until the next onStart resubscribes.
     */
    private fun subscribeToViewModel() {

        // Go to single bill view
        viewModel.openDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openDetail(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        // Show bill pdf
        viewModel.showBillPdf()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showBillPdf(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        // Show advance pdf
        viewModel.showAdvancePdf()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showAdvancePdf(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        // Show pdf error
        viewModel.pdfError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showPdfError()
                // Re-shows the list after a PDF failure.
                binding.billListRv.setVisible(true)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The notice's refresh button asks for a non-forced refresh.
                viewModel.refresh(isForceUpdate = false)
            }, { e ->
                e.printStackTrace()
            }).addTo(disposable)

        // Animate loader
        viewModel.isLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toggleLoader(it)
            }, { e ->
                e.printStackTrace()
            }).addTo(disposable)

        // Update logged in view
        viewModel.isLoggedIn()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toggleLoggedIn(it)
            }, { e ->
                e.printStackTrace()
            }).addTo(disposable)
    }

    private fun toggleLoggedIn(isLoggedIn: Boolean) {
        // Signing out resets any error or empty notice, and the login view is shown exactly when
        // not logged in.
        if (!isLoggedIn) noticeFragment.setState(NoticeState.IDLE)
        binding.logInView.isVisible = !isLoggedIn
    }

    private fun toggleLoader(isLoading: Boolean) {
        // While loading, the notice is reset and the list is swapped for the loader. When loading
        // ends, the list is shown again whatever the result.
        if (isLoading) noticeFragment.setState(NoticeState.IDLE)
        binding.billListRv.setVisible(!isLoading)
        binding.loading.setVisible(isLoading)
    }

    private fun openDetail(billNr: String) {
        // The callbacks report what the payment flow started from the details screen ended with:
        // success, cancel or error. Close does nothing.
        openBillDetailsFragment(billNr, object : PaymentResult {
            override fun onSuccess(billNr: String) {

                paymentSuccessText?.let {
                    showCustomViewInfoPopup(
                        this@BillListFragment,
                        requireActivity(),
                        it,
                        4000
                    )
                }

                // Requested on every successful payment, even when no success text was available
                // to show.
                InAppReviewHelper.requestWithDelay(requireActivity())
            }

            override fun onCancel() = showCustomViewInfoPopup(
                this@BillListFragment,
                requireActivity(),
                R.string.bill_cancel_status,
                R.color.bill_payment_status_reserved,
                R.drawable.ic_alert_dialog_cancel
            )

            override fun onError(errorModel: PaymentMethodsError) {
                // Show error message only if payment error is not open
                if (!isPaymentErrorVisible) {
                    showPaymentError(errorModel)
                }
            }

            override fun onClose(billNr: String) {}
        })
    }

    /**
     * Returns an empty name when detached, because getString needs an attached context.
     */
    override fun getScreenName() = if (isAdded) getString(R.string.log_title_bill_list) else ""

    fun goToLogIn() {
        // Does nothing if the fragment has no activity; otherwise the host is cast to MainActivity
        // to open login, then the source is logged.
        val activity = activity ?: return
        (activity as MainActivity).showLogin()
        firebaseLogUtils.logEventWithParam("login", "login_source", "bill")
    }
}
