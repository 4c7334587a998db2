/*
 * Shows the home dashboard: a RecyclerView of widgets whose list and click streams come from
 * HomeViewModel. View-bound LiveData and flow observers are attached once per view in
 * onViewCreated. The RxJava subscriptions are made in onStart, gathered in one CompositeDisposable
 * and cleared in onStop, so they are rebuilt on every start. A local "reload_bills_list" broadcast
 * is listened for only between onStart and onStop, and it reloads the bill named in the intent.
 * Widget clicks lead to navigation, bottom sheets or the payment dialog, and payment results
 * reload the affected bill.
 */
package lv.gardalix.manslattelecom.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.base.recycler.BaseItemAdapter
import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.databinding.FragmentHomeBinding
import lv.gardalix.manslattelecom.domain.models.payments.PaymentMethodsError
import lv.gardalix.manslattelecom.service.inappreview.InAppReviewHelper
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet
import lv.gardalix.manslattelecom.ui.dialogs.showCustomViewInfoPopup
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEvent
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventLogin
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventOpenBill
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventOpenList
import lv.gardalix.manslattelecom.ui.home.models.BillWidgetClickEventPay
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.CustomBottomSheetDismissCallback
import lv.gardalix.manslattelecom.ui.onboard.mainview.ElectricityWidgetOnboardBottomSheet
import lv.gardalix.manslattelecom.ui.payments.PaymentMethodsFragment
import lv.gardalix.manslattelecom.ui.payments.PaymentResult
import lv.gardalix.manslattelecom.ui.serviceinstallation.shared.ServiceInstallationActionSource
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.Quadruple
import timber.log.Timber

/**
 * Implements CustomBottomSheetDismissCallback so a bottom sheet can report its dismissal;
 * onBottomSheetDismiss responds by asking the view model for the saved credit limit again.
 */
class HomeFragment : BaseFragment(), CustomBottomSheetDismissCallback {

    /**
     * Must be injected before onViewCreated runs, because the ViewModelProvider call there reads
     * it; an uninitialised lateinit would throw.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated. onStart, which subscribes to its streams, always runs after that
     * in the fragment lifecycle.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Replaced on every onCreateView, so it always refers to the current view hierarchy.
     */
    lateinit var binding: FragmentHomeBinding
    private lateinit var widgetsAdapter: BaseItemAdapter
    /**
     * One instance is kept for the fragment's life. The isAdded check before showNow() keeps a
     * repeated pay click from adding it twice.
     */
    private val paymentFragment = PaymentMethodsFragment()
    /**
     * Cleared, not disposed, in onStop so the same container can take new subscriptions at the
     * next onStart. Only onDestroy disposes it, and anything added after that is disposed at once.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Stays null until the translations LiveData gives a non-null value, and later nulls do not
     * overwrite it. While it is null, a successful payment shows no popup.
     */
    var paymentSuccessText: String? = null

    // Reloads the bill whose number arrives with the local broadcast
    private val reloadReceiver = object : BroadcastReceiver() {
        // Broadcasts without a "bill_nr" string extra are ignored. The receiver is registered only
        // while the fragment is started.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra("bill_nr")?.let { billNr ->
                getReloadAction(billNr).run()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same HomeViewModel instance survives when the view is
        // destroyed and recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        widgetsAdapter = BaseItemAdapter(requireContext(), viewModel)

        // Seeds the view model with the activity's reload flag, and reactToServicesUpdate writes
        // the view model's value back. The cast throws if the host is not MainActivity.
        viewModel.setShouldReloadServices((activity as MainActivity).shouldReloadServices)
        initWidgetsList()

        viewModel.alert.observe(viewLifecycleOwner) {
            it?.let { msg -> showShortDialogMessage(msg) }
        }

        // Collection is suspended while the view is below STARTED. Null values are skipped. The
        // success text is read at the moment of emission, so it may still be null if translations
        // have not arrived yet.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paymentSetup.asFlow().collect {
                if (it != null) {
                    openBillPaymentView(it, paymentSuccessText)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.setupPaymentError.asFlow().collect {
                // The visibility check keeps a second error from stacking over one already on
                // screen; openBillDetailFragment's onError applies the same guard.
                if (it != null && !isPaymentErrorVisible) {
                    showPaymentError(it)
                }
            }
        }

        viewModel.paymentSuccessTranslationsText.observe(viewLifecycleOwner) {
            if (it != null) {
                paymentSuccessText = it
            }
        }

        reactToShowOnboard()
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
        checkScreenOrientation()
        logEventToFirebase("dashboard")
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(reloadReceiver, IntentFilter("reload_bills_list"))
        }
    }

    override fun onStop() {
        subscriptions.clear()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(reloadReceiver)
        }
        super.onStop()
    }

    override fun onDestroy() {
        subscriptions.dispose()
        super.onDestroy()
    }

    /**
     * The layout manager and adapter are attached before refreshWidgets asks for data; the results
     * reach the adapter through the widgetsList() subscription made in onStart.
     */
    private fun initWidgetsList() {
        binding.widgetsList.layoutManager = LinearLayoutManager(requireContext())
        binding.widgetsList.adapter = widgetsAdapter
        viewModel.refreshWidgets()
    }

    override fun getScreenName(): String {
        // getString needs an attached context, so an empty name is returned when the fragment is
        // detached.
        return if (isAdded) getString(R.string.log_title_home) else ""
    }

    /**
     * Runs on every onStart, so refreshTvCampaigns is also triggered on each start, not only once.
     */
    private fun subscribeToViewModel() {
        Timber.d("Subscribing to view model")

        reactToBillUpdates()
        reactToOfferClicks()
        reactToServicesUpdate()
        reactToContractsUpdate()
        reactToUpdateRequest()

        viewModel.refreshTvCampaigns()

        // An error ends this subscription under Rx rules. After logging, the list stops updating
        // until the next onStart subscribes again.
        viewModel.widgetsList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing widget list changes")
                },
                onNext = { widgetsAdapter.setListItems(it) }
            ).addTo(subscriptions)
    }

    private fun reactToBillUpdates() {
        // Only the bill detail and both PDF streams are subscribed on the io scheduler; all
        // streams are observed on the main thread because they touch views or navigation.
        viewModel.showBillDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openBillDetailFragment(it)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)

        viewModel.showAdvancePdf()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showAdvancePdf(it)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)

        viewModel.showBusinessClientBillPdf()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showBillPdf(it)
            }, {
                it.printStackTrace()
            }).addTo(subscriptions)

        viewModel.pdfError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showPdfError()
            }, {
                it.printStackTrace()
            }).addTo(subscriptions)

        viewModel.billWidgetClickEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleBillWidgetClickEvent(it)
            }, {
                it.printStackTrace()
            }).addTo(subscriptions)
    }

    private fun reactToOfferClicks() {
        viewModel.onTechOfferClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openOffer(it)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)

        viewModel.onContentOfferClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                openContentOffer(it)
            }, {
                it.printStackTrace()
            })
            .addTo(subscriptions)

        viewModel.onCreditLimitClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing credit limit card clicks")
                },
                onNext = { navigateToCreditLimit() }
            ).addTo(subscriptions)
    }

    private fun reactToServicesUpdate() {
        // Mirrors the view model's reload flag into MainActivity, so it outlives this fragment's
        // view.
        viewModel.shouldReloadServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                (activity as MainActivity).shouldReloadServices = it
            }, {
                it.printStackTrace()
            }).addTo(subscriptions)
    }

    private fun reactToContractsUpdate() {
        viewModel.contractWidgetClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing contract widget clicks")
                },
                onNext = {
                    firebaseLogUtils.logEvent("contract_dashboard_open")
                    findNavController().navigate(R.id.contractsFragment)
                }
            ).addTo(subscriptions)

        viewModel.startServiceInstallation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it, TAG, "While observing service installation start")
                },
                onNext = {
                    navigateToServiceInstallation(it.address, it.orderNumber)
                }
            ).addTo(subscriptions)
    }

    private fun reactToUpdateRequest() {
        // Emits a destination id. Navigation is skipped when that destination is already current,
        // so a repeated emission does not stack a second copy.
        viewModel.showUpdateViewIfNeeded()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (findNavController().currentDestination?.id != it) {
                    findNavController().navigate(it)
                }
            }).addTo(subscriptions)
    }

    private fun reactToShowOnboard() {
        // Observed with viewLifecycleOwner once per view. A false emission does nothing, and each
        // true one opens a new sheet.
        viewModel.checkElectricityWidgetOnBoarding().observe(viewLifecycleOwner) { needToShow ->
            if (needToShow) {
                openElectricityWidgetOnboard()
            }
        }
    }

    /**
     * Called when a bottom sheet that holds this callback is dismissed, so the credit-limit widget
     * can show the value saved there.
     */
    override fun onBottomSheetDismiss() {
        viewModel.getSavedCreditLimit()
    }

    /**
     * Wrapped in an Action so the receiver and the payment callbacks share one sequence: refresh
     * the data first, then reload the given bill.
     */
    private fun getReloadAction(billNr: String) = Action {
        viewModel.refresh()
        viewModel.reloadBill(billNr)
    }

    /**
     * The Quadruple is read as: first the offer id, second the campaign type, third the customer
     * number, fourth the flag. A null customer number is stored as -1L, because a Bundle long
     * cannot hold null.
     */
    private fun openContentOffer(offerData: Quadruple<String, Int, Long?, Boolean>) {
        firebaseLogUtils.logEvent("tv_content_open_dashboard")
        val bundle = Bundle().apply {
            putString("content_offer_id", offerData.first)
            putInt("campaign_type", offerData.second)
            putLong("customer_nr", offerData.third ?: -1L)
            putBoolean("tetplus_into_helio", offerData.fourth)
        }

        findNavController().navigate(R.id.contentOffersFragment, bundle)
    }

    private fun openOffer(techOfferAsset: TechOfferAsset) {
        val bundle = Bundle().apply {
            // Passed as JSON because the asset is not put into the Bundle as an object; the
            // receiving screen must parse it back into TechOfferAsset.
            putString("tech_offer_asset", Gson().toJson(techOfferAsset))
        }

        findNavController().navigate(R.id.techOfferFragment, bundle)
    }

    private fun handleBillWidgetClickEvent(event: BillWidgetClickEvent) {
        when (event) {
            is BillWidgetClickEventPay -> {
                Timber.d("Open pay bill clicked")
                firebaseLogUtils.logEvent("pay_bill_dashboard")
                // showNow commits at once, so the dialog is already added when onPayBillClicked
                // runs. Without an activity no dialog is shown, but onPayBillClicked still runs.
                val fragmentManager = activity?.supportFragmentManager
                fragmentManager?.let {
                    if (!paymentFragment.isAdded) paymentFragment.showNow(fragmentManager, null)
                }
                viewModel.onPayBillClicked(event.bill)
            }
            is BillWidgetClickEventOpenBill -> {
                Timber.d("Open bill clicked")
                firebaseLogUtils.logEvent("open_single_bill_dashboard")
                viewModel.openBill(event.bill)
            }
            is BillWidgetClickEventOpenList -> {
                Timber.d("Open bill list clicked")
                // Needs a live view to find the NavController; if the view is gone, the click is
                // dropped and nothing is logged.
                view?.let {
                    firebaseLogUtils.logEvent("open_bill_list_dashboard")
                    Navigation.findNavController(it).navigate(R.id.billListFragment)
                }
            }
            is BillWidgetClickEventLogin -> {
                Timber.d("Login clicked")
                firebaseLogUtils.logEventWithParam(
                    "login", "login_source",
                    "bill_dashboard"
                )
                (activity as MainActivity).showLogin()
            }
        }
    }

    private fun openBillDetailFragment(model: BillListItemModel) {
        Timber.d("Opening bill detail fragment")
        // Every callback except onError and onCancel reloads model.billNr, not the billNr passed
        // in. For example, a success shows the cached text popup for 4000 ms, reloads that bill
        // and then requests an in-app review with a delay.
        openBillDetailsFragment(model.billNr, object : PaymentResult {
            override fun onSuccess(billNr: String) {
                paymentSuccessText?.let {
                    showCustomViewInfoPopup(this@HomeFragment, requireActivity(), it, 4000L)
                }
                getReloadAction(model.billNr).run()
                val activity = requireActivity()
                InAppReviewHelper.requestWithDelay(activity)
            }

            override fun onClose(billNr: String) {
                getReloadAction(model.billNr).run()
            }

            override fun onError(error: PaymentMethodsError) {
                if (!isPaymentErrorVisible) {
                    showPaymentError(error)
                }
            }

            override fun onCancel() {}
        })
    }

    private fun navigateToServiceInstallation(installationAddress: String, orderNumber: String) {
        val bundle = Bundle().apply {
            putString("installation_address", installationAddress)
            putString("installation_order_number", orderNumber)
            // Tells the installation flow that it was started from the dashboard widget.
            putSerializable("installation_action_source", ServiceInstallationActionSource.Widget)
        }

        findNavController().navigate(R.id.serviceInstallationStartFragment, bundle)
    }

    private fun navigateToCreditLimit() {
        // Sets this fragment as the target with request code 2500. The sheet is shown in
        // parentFragmentManager, the same manager that holds this fragment.
        val bottomSheet = CreditLimitBottomSheet().apply {
            setTargetFragment(this@HomeFragment, CREDIT_LIMIT_REQUEST_CODE)
        }
        bottomSheet.show(parentFragmentManager, CREDIT_LIMIT_FRAGMENT_TAG)
    }

    private fun openElectricityWidgetOnboard() {
        // Shown in the activity's fragment manager with no tag and no isAdded check, so each call
        // adds a fresh sheet. Nothing is shown when the fragment has no activity.
        val bottomSheet = ElectricityWidgetOnboardBottomSheet()
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.let {
            bottomSheet.show(fragmentManager, null)
        }
    }

    companion object {
        /**
         * Passed to ErrorLogger so logged stream errors can be traced back to this screen.
         */
        private const val TAG = "HomeFragment"

        private const val CREDIT_LIMIT_REQUEST_CODE = 2500
        private const val CREDIT_LIMIT_FRAGMENT_TAG = "credit-limit-bottom-sheet"
    }
}
