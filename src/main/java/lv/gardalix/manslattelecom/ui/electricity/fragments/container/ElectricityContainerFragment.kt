/*
 * Hosts the electricity section: a four-tab ViewPager2 (tariff, consumption, readings, Nord Pool
 * prices) with a tab layout, an address filter bottom sheet, a notice view and a logged-out layout
 * for guests. onViewCreated builds the pager, restores the last tab and then applies the entry
 * arguments, which can jump to a tab, select an object by EIC, or swap the address filter for a
 * services info card. Between onStart and onStop the fragment observes view model streams for
 * guest state, missing electricity, notice state and the selected object. Over the same span it
 * reports each page change to analytics and to the view model.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.extension.getFullAddressAndObjectName
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseFragment
import lv.gardalix.manslattelecom.network.electricity.address.ElectricityAddressDataObject
import lv.gardalix.manslattelecom.network.electricity.address.TariffPlan
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.ElectricityAddressFilterFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.custom.CustomBottomSheetCallback
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.ElectricityConsumptionFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.measures.ElectricityMeasuresFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool.NordPoolPricesFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.tariff.ElectricityTariffFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import lv.gardalix.manslattelecom.util.ErrorLogger

/**
 * Electricity container fragment
 */
class ElectricityContainerFragment : BaseFragment() {
    companion object {
        private const val TAG = "ElectricityContainerFragment"

        /**
         * Bundle keys read by processFragmentArguments; ARGUMENT_ACTION holds one of the
         * ArgumentAction codes.
         */
        const val ARGUMENT_ACTION = "argument_action"
        const val CUSTOMER_NR = "customer_nr"
        const val OBJECT_EIC = "object_eic"
        const val SERVICE_NAME = "service_name"
    }

    /**
     * Supplies the view model in onViewCreated, so it must be injected before the view is created.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ElectricityContainerViewModel

    /**
     * Looked up by id inside the inflated layout, so it is only valid once onCreateView has run;
     * the lazy value stays bound to the first child fragment found.
     */
    private val addressFilter: ElectricityAddressFilterFragment by lazy {
        childFragmentManager.findFragmentById(R.id.addressFilter) as ElectricityAddressFilterFragment
    }
    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    private val disposable = CompositeDisposable()

    /**
     * Set only by processEntryFromServices; when true, the IDLE notice state shows the services
     * info card instead of the address filter.
     */
    private var enteredFromServicesFragment = false

    /**
     * Kept from the services entry so that setupServicesInfoCard can ignore emitted objects other
     * than the one requested.
     */
    private var argumentObjectEic: String? = null
    private var argumentServiceName: String? = null

    /**
     * Registered in onStart and removed in onStop, so page changes are tracked only while the
     * fragment is started.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            logSelectedPageEvent(getSelectedPageAnalyticsTag(position))
            // Stored so that showLastSelectedPage can reopen this tab the next time the view is
            // built.
            viewModel.saveLastPosition(position)
            super.onPageSelected(position)
        }
    }

    /**
     * Values expected under ARGUMENT_ACTION; a missing key reads as 0, which matches none of them,
     * so nothing happens.
     */
    object ArgumentAction {
        const val ACTION_FROM_NOTIFICATION = 1
        const val ACTION_FROM_SERVICES = 2
        const val ACTION_FROM_CONSUMPTION_DEEP_LINK = 3
        const val ACTION_FROM_READINGS_DEEP_LINK = 4
    }

    /**
     * Pager positions; they follow the order in which createAdapter adds the tab fragments.
     */
    object ElectricityPage {
        const val PAGE_TARIFF = 0
        const val PAGE_CONSUMPTION = 1
        const val PAGE_READINGS = 2
        const val PAGE_NORD_POOL = 3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_electricity_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory).get(ElectricityContainerViewModel::class.java)

        occludeSensitiveViews()

        // The callback gets the activity's dim view, and tapping that view closes the sheet.
        addressFilter.addBottomSheetCallback(CustomBottomSheetCallback((requireActivity() as MainActivity).dimView))

        (requireActivity() as MainActivity).dimView.setOnClickListener {
            addressFilter.hideSheet()
        }

        requireView().findViewById<Button>(R.id.btnLogin).setOnClickListener {
            (activity as MainActivity).showLoginDialog()
            // Logs the login attempt with "electricity" as its source.
            firebaseLogUtils.logEventWithParam("login", "login_source", "electricity")
        }

        setUp()
    }

    override fun onStart() {
        super.onStart()
        subscribeToRepository()
        requireView().findViewById<ViewPager2>(R.id.pager)?.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onStop() {
        requireView().findViewById<ViewPager2>(R.id.pager)?.unregisterOnPageChangeCallback(onPageChangeCallback)
        // clear rather than dispose leaves the CompositeDisposable usable, so onStart can add new
        // subscriptions after a restart.
        disposable.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        (activity as? MainActivity)?.dimView?.setOnClickListener(null)
        super.onDestroyView()
    }

    private fun subscribeToRepository() {
        viewModel.userGuest()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { toggleLoginLayout(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        viewModel.noElectricity()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleNoElectricity() },
                { it.printStackTrace() }
            ).addTo(disposable)

        viewModel.errorNoticeState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleNoticeStateChange(it) },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        // A refresh tap in the notice view asks the view model to reload.
        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewModel.refresh() },
                { it.printStackTrace() }
            )
            .addTo(disposable)

        // Errors go to ErrorLogger with a context message instead of only a stack trace.
        viewModel.selectedObject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "While observing selected electricity object") },
                onNext = { setupServicesInfoCard(it) }
            )
            .addTo(disposable)
    }

    private fun handleNoticeStateChange(state: NoticeState) {
        when (state) {
            NoticeState.IDLE -> {
                // In the idle state exactly one of the two header views is shown: the filter for a
                // normal entry, the info card for a services entry.
                setVisible(requireView().findViewById(R.id.addressFilterContainer), !enteredFromServicesFragment)
                setVisible(requireView().findViewById(R.id.servicesInfoCard), enteredFromServicesFragment)
            }
            // Error and empty states hide both header views; any other state leaves their
            // visibility as it was.
            NoticeState.ERROR,
            NoticeState.SERVER_ERROR,
            NoticeState.EMPTY -> {
                setVisible(requireView().findViewById(R.id.addressFilterContainer), false)
                setVisible(requireView().findViewById(R.id.servicesInfoCard), false)
            }
            else -> {
                //  Left empty intentionally
            }
        }

        // The notice view is updated for every state, including those in the empty branch.
        noticeFragment.setState(state)
    }

    private fun handleNoElectricity() {
        // Leaves this screen and lets the activity show its no-electricity view instead.
        popFragment()
        (activity as MainActivity).showNoElectricity()
    }

    private fun toggleLoginLayout(userGuest: Boolean) {
        // A guest sees only the logged-out layout; a signed-in user sees the pager and the address
        // filter.
        setVisible(requireView().findViewById(R.id.loggedOutLayout), userGuest)
        setVisible(requireView().findViewById(R.id.pager), !userGuest)
        setVisible(requireView().findViewById(R.id.addressFilterContainer), !userGuest)
    }

    private fun setUp() {
        val adapter = createAdapter()
        setUpViewPager(adapter)
        attachTabLayoutMediator(adapter)

        // The restored position is applied first, so a tab chosen by the entry arguments below
        // replaces it; for example, with a saved position of 0 and a consumption deep link, the
        // pager ends on page 1.
        showLastSelectedPage(adapter)
        processFragmentArguments(adapter)
    }

    private fun showLastSelectedPage(adapter: BaseFragmentStateAdapter) {
        requireView().findViewById<ViewPager2>(R.id.pager)?.setCurrentItem(viewModel.getLastPosition(), false)
        adapter.notifyDataSetChanged()
    }

    private fun createAdapter(): BaseFragmentStateAdapter {
        return BaseFragmentStateAdapter(childFragmentManager, lifecycle).apply {
            // The order of these calls fixes the tab positions named in ElectricityPage.
            addFragment(ElectricityTariffFragment.newInstance())
            addFragment(ElectricityConsumptionFragment.newInstance())
            addFragment(ElectricityMeasuresFragment.newInstance())
            addFragment(NordPoolPricesFragment.newInstance())
        }
    }

    private fun setUpViewPager(adapter: BaseFragmentStateAdapter) {
        requireView().findViewById<ViewPager2>(R.id.pager).adapter = adapter
        // With four pages and a limit of 3, every page is within reach of any other, so all four
        // tab fragments are kept alive.
        requireView().findViewById<ViewPager2>(R.id.pager).offscreenPageLimit = 3
    }

    private fun logSelectedPageEvent(eventTag: String) {
        // Skips the empty tag that getSelectedPageAnalyticsTag returns for unknown positions.
        if (eventTag.isNotEmpty())
            firebaseLogUtils.logEvent(eventTag)
    }

    private fun attachTabLayoutMediator(adapter: BaseFragmentStateAdapter) {
        TabLayoutMediator(
            requireView().findViewById(R.id.electricityContainerTabLayout),
            requireView().findViewById(R.id.pager)
        ) { tab, position ->
            val fragment = adapter.getFragment(position) ?: return@TabLayoutMediator
            tab.text = resources.getString((fragment as TabFragment).getFragmentName())
        }.attach()
    }

    private fun processFragmentArguments(adapter: BaseFragmentStateAdapter) {
        arguments?.apply {
            val action = getInt(ARGUMENT_ACTION)
            // -1 marks a missing customer number; processEntryFromNotification stops on it.
            val customerNr = getLong(CUSTOMER_NR, -1)
            val serviceName = getString(SERVICE_NAME)
            val objectEic = getString(OBJECT_EIC)

            when (action) {
                ArgumentAction.ACTION_FROM_NOTIFICATION -> processEntryFromNotification(adapter, customerNr, objectEic)
                ArgumentAction.ACTION_FROM_SERVICES -> processEntryFromServices(serviceName, objectEic)
                ArgumentAction.ACTION_FROM_CONSUMPTION_DEEP_LINK -> requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(ElectricityPage.PAGE_CONSUMPTION, false)
                ArgumentAction.ACTION_FROM_READINGS_DEEP_LINK -> requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(ElectricityPage.PAGE_READINGS, false)
            }
        }
        // Clearing the bundle keeps a later rebuild of the view from applying the same entry
        // action a second time.
        arguments?.clear()
    }

    private fun processEntryFromNotification(adapter: BaseFragmentStateAdapter, customerNr: Long, objectEic: String?) {
        // Both the customer number and the EIC are required; for example, a customer number of -1
        // exits before any object is selected.
        if (customerNr == -1L || objectEic == null) return

        viewModel.selectObject(objectEic)

        requireView().findViewById<ViewPager2>(R.id.pager).setCurrentItem(ElectricityPage.PAGE_READINGS, false)
        // Tells the readings page that it was opened from a notification, if that page's fragment
        // already exists.
        adapter.getFragment(ElectricityPage.PAGE_READINGS)?.run {
            (this as ElectricityMeasuresFragment).setReceivedNotification()
        }
    }

    private fun processEntryFromServices(serviceName: String?, objectEic: String?) {
        if (serviceName == null || objectEic == null) return

        // The loading view stays visible until setupServicesInfoCard receives the matching object.
        setVisible(requireView().findViewById(R.id.electricityContainerLoading), true)

        enteredFromServicesFragment = true
        argumentServiceName = serviceName
        argumentObjectEic = objectEic

        viewModel.selectObject(objectEic)
    }

    private fun setupServicesInfoCard(electricityObject: ElectricityAddressDataObject) {
        // Objects whose EIC differs from the requested one are ignored, so the card is only filled
        // for the object chosen by the services entry.
        if (argumentObjectEic != electricityObject.objectEIC)
            return

        requireView().findViewById<TextView>(R.id.servicesInfoCardAddress).text = electricityObject.general.getFullAddressAndObjectName()
        requireView().findViewById<TextView>(R.id.servicesInfoCardServiceName).text = argumentServiceName ?: ""
        requireView().findViewById<TextView>(R.id.servicesInfoCardTariffPlan).text = getTariffPlanName(electricityObject.tariff.tariffPlanName)
        // The total price is formatted into the per-kWh string; a null price leaves the field
        // empty.
        requireView().findViewById<TextView>(R.id.servicesInfoCardTariffPricing).text = electricityObject.pricing.priceTotal?.run {
            getString(R.string.electric_tariff_price_per_kwh).format(this)
        } ?: ""

        setVisible(requireView().findViewById(R.id.electricityContainerLoading), false)
    }

    private fun getTariffPlanName(tariffPlanName: String): String {
        // Known plans use localized names; OTHER shows the raw plan name from the server
        // unchanged.
        return when (TariffPlan.from(tariffPlanName)) {
            TariffPlan.DYNAMIC -> getString(R.string.electricity_tariff_plan_dynamic)
            TariffPlan.STABLE -> getString(R.string.electricity_tariff_plan_stable)
            TariffPlan.PGP -> getString(R.string.electricity_tariff_plan_pgp)
            TariffPlan.OTHER -> tariffPlanName
        }
    }

    /**
     * Marks the info card's address, service, plan and price fields as sensitive for UXCam session
     * recording.
     */
    private fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(requireView().findViewById<TextView>(R.id.servicesInfoCardAddress))
        UXCam.occludeSensitiveView(requireView().findViewById<TextView>(R.id.servicesInfoCardServiceName))
        UXCam.occludeSensitiveView(requireView().findViewById<TextView>(R.id.servicesInfoCardTariffPlan))
        UXCam.occludeSensitiveView(requireView().findViewById<TextView>(R.id.servicesInfoCardTariffPricing))
    }

    private fun getSelectedPageAnalyticsTag(position: Int): String {
        // Maps a pager position to its analytics event name; any other position yields an empty
        // string.
        return when (position) {
            ElectricityPage.PAGE_TARIFF -> "electricity_tab_tariff_open"
            ElectricityPage.PAGE_CONSUMPTION -> "electricity_tab_consumption_open"
            ElectricityPage.PAGE_READINGS -> "electricity_tab_readings_open"
            ElectricityPage.PAGE_NORD_POOL -> "electricity_tab_prices_open"
            else -> ""
        }
    }
}
