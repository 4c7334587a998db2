/*
 * Shows the bill list screen and drives it from BillListViewModel. The view model comes from the
 * injected factory and supplies list results as LiveData. Those results go to the adapter and to a
 * child NoticeFragment, which shows idle, error, server-error or empty states. The Rx streams for
 * detail navigation, PDFs, PDF errors, loading, login state and the notice's refresh clicks are
 * subscribed in onStart and cleared in onStop, as is a local broadcast receiver. Because
 * onViewCreated assigns viewModel before onStart subscribes, that order must be kept. A reload
 * always refreshes the whole list first and then reloads the one bill number.
 */
package lv.gardalix.manslattelecom.ui.bill_list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bill_list.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.databinding.FragmentBillListBinding
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.bill.adapter.BillListAdapter
import lv.gardalix.manslattelecom.ui.bill.model.BillListItemModel
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResult
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultEmpty
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultError
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultServerError
import lv.gardalix.manslattelecom.ui.bill_list.model.BillListResultSuccess
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.ui.payments.model.PaymentBaseInfo
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import lv.gardalix.smarthome.dialogs.showCustomViewInfoPopup
import timber.log.Timber

class BillListFragment : BaseFragment() {

    private lateinit var binding: FragmentBillListBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BillListViewModel

    /**
     * Built lazily with two click lambdas that read viewModel only when a row is clicked, so
     * building the adapter does not need the view model yet.
     */
    private val billListAdapter: BillListAdapter by lazy {
        BillListAdapter(getOnBillListItemClick(), getOnBillPayClick())
    }
    /**
     * Looked up in the child fragment manager on first use, which happens in onViewCreated after
     * the layout holding R.id.noticeFragment is inflated; the cast throws if that id holds another
     * fragment type.
     */
    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    /**
     * Collects every onStart subscription; clear() rather than dispose() keeps it usable, so the
     * next onStart can add to it again.
     */
    private val disposable = CompositeDisposable()

    // Reloads the list and the given bill when a "reload_bills_list" broadcast arrives
    private val reloadReceiver = object : BroadcastReceiver() {
        // Broadcasts without a "bill_nr" extra are ignored; with one, the same reload path used
        // after payments runs.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra("bill_nr")?.let {
                getReloadAction(it).run()
            }
        }
    }
    /**
     * Shared by the broadcast receiver, the pay dialog and the detail callbacks, so every reload
     * refreshes the list with true and then reloads the given bill.
     */
    private fun getReloadAction(billNr: String): Action {
        return Action {
            viewModel.refresh(true)
            viewModel.reloadBill(billNr)
        }
    }
    companion object {
        @JvmStatic
        fun newInstance() = BillListFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_bill_list,
                container,
                false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
        // Sets the text, icon and background the notice uses when the list is empty.
        noticeFragment.initEmpty(R.string.bill_list_empty_text, R.drawable.ic_notice_empty, R.color.bg_gray)
    }

    override fun onStart() {
        super.onStart()
        checkScreenOrientation(this)
        subscribeToViewModel()
        // Registering only when a context is attached pairs with the guarded unregister in onStop.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(reloadReceiver, IntentFilter("reload_bills_list"))
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops all Rx subscriptions from onStart so no view updates arrive while the fragment is
        // stopped.
        disposable.clear()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(reloadReceiver)
        }
    }

    //region private functions
    private fun getOnBillListItemClick(): (BillListItemModel) -> Unit {
        Timber.d("Getting on Bill list item click listener")
        return { model ->
            Timber.d("On bill list item click")
            firebaseLogUtils.logEvent("open_single_bill_list")
            viewModel.onBillItemClicked(model)
        }
    }

    private fun getOnBillPayClick(): (BillListItemModel) -> Unit {
        Timber.d("Getting on Bill pay click listener")
        return { model ->
            Timber.d("On bill list item pay click")
            firebaseLogUtils.logEvent("pay_bill_list")
            // The reload action is handed to the payment dialog so the list and this bill are
            // refreshed after paying.
            openBillPaymentDialog(PaymentBaseInfo.from(model), getReloadAction(model.billNr))
        }
    }

    private fun setUpList(binding: FragmentBillListBinding) {
        Timber.d("Setting up list")
        val layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        binding.billListRv.layoutManager = layoutManager
        binding.billListRv.adapter = billListAdapter
        setAnimationsForScrolledRv(binding.billListRv)
    }

    private fun setup() {
        Timber.d("Setting up")
        // Scoping the provider to this fragment returns the same view model instance while the
        // fragment exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BillListViewModel::class.java)
        binding.viewModel = viewModel
        // Applies the viewModel binding at once instead of waiting for the next frame.
        binding.executePendingBindings()

        setUpList(binding)
        binding.billListLogInBtn.setOnClickListener { goToLogIn() }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, even
        // though the fragment lives on.
        viewModel.billItemsList().observe(viewLifecycleOwner) { listResult ->
            handleListResult(listResult)
        }
    }

    /**
     * Only a success result touches the list itself: it shows the list, replaces its items,
     * scrolls to the top and sets the notice to idle. Error and empty results change only the
     * notice and leave list visibility as it was.
     */
    private fun handleListResult(listResult: BillListResult) {
        when (listResult) {
            is BillListResultSuccess -> {
                bill_list_rv.setVisible(true)
                billListAdapter.items = listResult.items
                bill_list_rv.scrollToPosition(0)
                noticeFragment.setState(NoticeState.IDLE)
            }
            is BillListResultError ->  noticeFragment.setState(NoticeState.ERROR)
            is BillListResultServerError -> noticeFragment.setState(NoticeState.SERVER_ERROR)
            is BillListResultEmpty -> noticeFragment.setState(NoticeState.EMPTY)
        }
    }

    private fun subscribeToViewModel() {
        Timber.d("Subscribing to viewmodel")
        // Each stream is moved to the main thread because its handler touches views. Errors are
        // only printed, which ends that subscription until the next onStart.
        viewModel.openDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openDetail(it) },
                { it.printStackTrace()}
            )
            .addTo(disposable)

        viewModel.showBillPdf()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showBillPdf(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        viewModel.showAdvancePdf()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showAdvancePdf(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        viewModel.pdfError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showPdfError()
                // The list is shown again, because loading hid it while the PDF was being fetched.
                bill_list_rv.setVisible(true)
            }, { it.printStackTrace() })
            .addTo(disposable)

        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A manual retry from the notice refreshes with false, unlike the reload action,
                // which uses true.
                viewModel.refresh(false)
            }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.isLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { toggleLoader(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        viewModel.isLoggedIn()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { toggleLoggedIn(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)
    }

    /**
     * When logged out, the notice is reset to idle so that the log-in message is the only prompt
     * shown.
     */
    private fun toggleLoggedIn(isLoggedIn: Boolean) {
        if (!isLoggedIn) { noticeFragment.setState(NoticeState.IDLE) }
        bill_list_log_in_message_ll.setVisible(!isLoggedIn)
    }

    /**
     * While loading, the notice goes idle and the list is hidden behind the loader. When loading
     * ends, the list becomes visible again whatever the result was.
     */
    private fun toggleLoader(isLoading: Boolean) {
        if (isLoading) { noticeFragment.setState(NoticeState.IDLE) }
        bill_list_rv.setVisible(!isLoading)
        loading.setVisible(isLoading)
    }

    private fun openDetail(billNr: String) {
        // Each payment outcome is handled differently: success shows the paid popup, reloads and
        // asks for an in-app review; cancel shows only the cancel popup; close just reloads.
        openBillDetailsFragment(billNr, object: PaymentResult {
            override fun onSuccess(v: String) {
                showCustomViewInfoPopup(this@BillListFragment, requireActivity(), R.layout.alert_dialog_done, R.string.bill_paid_status)
                getReloadAction(billNr).run()
                InAppReviewHelper.requestWithDelay(requireActivity() as Activity)
            }

            override fun onCancel() {
                showCustomViewInfoPopup(this@BillListFragment, requireActivity(), R.layout.alert_dialog_done, R.string.bill_cancel_status, R.color.bill_payment_status_reserved, R.drawable.ic_alert_dialog_cancel )
            }

            override fun onClose(v: String) {
                getReloadAction(billNr).run()
            }

        })
    }

    override fun getScreenName(): String {
        // getString needs the fragment to be attached, so a detached fragment reports an empty
        // name.
        return if (isAdded) getString(R.string.log_title_bill_list) else ""
    }
    //endregion

    private fun goToLogIn() {
        // With no activity, nothing is logged or shown. Otherwise the host is cast to
        // MainActivity, which throws for any other host.
        if (activity == null) return
        (activity as MainActivity).showLoginDialog()
        firebaseLogUtils.logEventWithParam("login", "login_source", "bill")
    }
}
