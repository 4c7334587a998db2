/*
 * Hosts the electricity section as a four-page ViewPager2 with tabs, an address filter bottom
 * sheet, a notice fragment for errors and a Compose login prompt for guests. onViewCreated gets
 * the view model and fills the pager with blank placeholder pages. onStart subscribes to the view
 * model's view state and the notice's refresh clicks, and onStop clears those subscriptions. Each
 * Success or NoElectricity state rebuilds the pages through setUp, which reattaches the tab
 * mediator, restores the saved page and then applies the launch arguments, while page changes are
 * logged to analytics and saved back to the view model.
 */
package lv.gardalix.manslattelecom.ui.electricity.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentElectricityContainerBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.components.info.LoginView
import lv.gardalix.manslattelecom.ui.components.layout.FullSizeBox
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.ElectricityAddressFilterFragment
import lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.custom.CustomBottomSheetCallback
import lv.gardalix.manslattelecom.ui.electricity.consumption.ElectricityConsumptionFragment
import lv.gardalix.manslattelecom.ui.electricity.measures.ElectricityMeasuresFragment
import lv.gardalix.manslattelecom.ui.electricity.noelectricity.NoElectricityFragment
import lv.gardalix.manslattelecom.ui.electricity.nordpool.NordPoolPricesFragment
import lv.gardalix.manslattelecom.ui.electricity.tariff.ElectricityTariffFragment
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState

class ElectricityContainerFragment : BaseFragment() {

    /**
     * Page indices must match the order of fragments built in setUpPages, the tab titles in
     * attachTabLayoutMediator and the tags in getSelectedPageAnalyticsTag.
     */
    object ElectricityPage {
        const val PAGE_TARIFF = 0
        const val PAGE_CONSUMPTION = 1
        const val PAGE_READINGS = 2
        const val PAGE_NORD_POOL = 3
    }

    /**
     * Compared against the ARGUMENT_ACTION argument; a missing argument reads as 0, which matches
     * no action, so nothing is applied.
     */
    object ArgumentAction {
        const val ACTION_FROM_NOTIFICATION = 1
        const val ACTION_FROM_SERVICES = 2
        const val ACTION_FROM_CONSUMPTION_DEEP_LINK = 3
        const val ACTION_FROM_READINGS_DEEP_LINK = 4
        const val ACTION_FROM_PRICES_DEEP_LINK = 5
    }

    /**
     * Argument keys read in processFragmentArguments; an absent CUSTOMER_NR reads as -1 and an
     * absent OBJECT_EIC as null.
     */
    companion object {
        const val ARGUMENT_ACTION = "argument_action"
        const val CUSTOMER_NR = "customer_nr"
        const val OBJECT_EIC = "object_eic"
    }

    private lateinit var binding: FragmentElectricityContainerBinding

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ElectricityContainerViewModel

    /**
     * Resolved on first access, which happens in onStart, so the child fragment must exist under
     * this id by then; if it is missing or of another type, the cast throws.
     */
    private val addressFilter: ElectricityAddressFilterFragment by lazy {
        childFragmentManager.findFragmentById(R.id.addressFilter) as ElectricityAddressFilterFragment
    }

    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    /**
     * A single adapter instance is reused: every setUp passes a new list of four fragments to
     * addFragments on this same object.
     */
    private val pagerAdapter: BaseFragmentStateAdapter by lazy {
        BaseFragmentStateAdapter(childFragmentManager, lifecycle)
    }

    /**
     * Holds the view-state and refresh subscriptions; clear() in onStop leaves it reusable, so
     * onStart can add new ones on the next start.
     */
    private val disposable = CompositeDisposable()

    /**
     * Remembered so the previous mediator can be detached before a new one is attached, keeping
     * one mediator bound to the tabs.
     */
    private var attachedTabLayoutMediator: TabLayoutMediator? = null

    /**
     * Registered in onStart and unregistered in onStop; it reads viewModel, which is assigned in
     * onViewCreated before onStart runs.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position is stored so showLastSelectedPage can return to it after the pages are
            // rebuilt.
            logSelectedPageEvent(getSelectedPageAnalyticsTag(position))
            viewModel.saveLastPosition(position)

            super.onPageSelected(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = FragmentElectricityContainerBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    /**
     * viewModel must be assigned before setUp, because setUp reads viewModel.getLastPosition() and
     * processFragmentArguments may call viewModel.selectObject.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login prompt is composed once here; whether it shows is decided later by
        // toggleLoginLayout.
        binding.logInView.setContent {
            TetTheme {
                FullSizeBox {
                    LoginView(description = stringResource(R.string.login_to_see_electricity), onLoginClick = ::onLoginPressed)
                }
            }
        }

        viewModel = ViewModelProvider(this, factory).get(ElectricityContainerViewModel::class.java)

        // Placeholder pages keep four tabs and positions in place until the first Success or
        // NoElectricity state supplies real pages.
        setUp(initialSetup = true)
    }

    override fun onStart() {
        super.onStart()

        // Bottom sheet wiring is repeated on every start; tapping the activity's dim view hides
        // the sheet.
        addressFilter.initBottomSheet()
        addressFilter.addBottomSheetCallback(CustomBottomSheetCallback((requireActivity() as MainActivity).getDimView()))
        (requireActivity() as MainActivity).getDimView().setOnClickListener {
            addressFilter.hideSheet()
        }

        setUpListeners()

        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onResume() {
        super.onResume()

        (requireActivity() as MainActivity).getDimView().visibility = View.GONE
    }

    override fun onStop() {
        // Mirrors onStart, so a later restart does not register the callback or the subscriptions
        // twice.
        binding.pager.unregisterOnPageChangeCallback(onPageChangeCallback)
        disposable.clear()

        super.onStop()
    }

    private fun setUpListeners() {
        // Errors are only printed; after onError the stream delivers no further states until the
        // next onStart subscribes again.
        viewModel.viewState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                it.printStackTrace()
            }, onNext = {
                updateViews(it)
            }).addTo(disposable)

        // A refresh tap on the notice asks the view model to reload, which feeds new states back
        // through updateViews.
        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.refresh()
            }, {
                it.printStackTrace()
            }).addTo(disposable)
    }

    /**
     * Loading and NotLoading only toggle the spinner; Error and ServerError hide the filter and
     * show a notice but keep the current pages. Only Success and NoElectricity rebuild the pager.
     */
    private fun updateViews(viewState: ElectricityContainerViewState) {
        when (viewState) {
            ElectricityContainerViewState.Loading -> {
                binding.electricityContainerLoading.setVisible(true)
            }
            ElectricityContainerViewState.NotLoading -> {
                binding.electricityContainerLoading.setVisible(false)
            }
            ElectricityContainerViewState.Success -> {
                binding.addressFilterContainer.setVisible(true)

                noticeFragment.setState(NoticeState.IDLE)

                setUp(hasElectricity = true)
            }
            ElectricityContainerViewState.NoElectricity -> {
                binding.addressFilterContainer.setVisible(false)

                noticeFragment.setState(NoticeState.IDLE)

                // Without electricity, the first three tabs show the no-electricity page, while
                // Nord Pool prices stay available on the fourth.
                setUp(hasElectricity = false)
            }
            ElectricityContainerViewState.Error -> {
                binding.addressFilterContainer.setVisible(false)

                noticeFragment.setState(NoticeState.ERROR)
            }
            ElectricityContainerViewState.ServerError -> {
                binding.addressFilterContainer.setVisible(false)

                noticeFragment.setState(NoticeState.SERVER_ERROR)
            }
            ElectricityContainerViewState.IsGuest -> {
                toggleLoginLayout(true)
                binding.logInView.visibility = View.VISIBLE
                binding.addressFilterContainer.setVisible(false)
            }
        }

        // Runs for every state, so any non-guest state, including Loading, hides the login view
        // and shows the pager again.
        when (viewState) {
            ElectricityContainerViewState.IsGuest -> {
                toggleLoginLayout(true)
            }
            else -> {
                toggleLoginLayout(false)
            }
        }
    }

    /**
     * The login view and the pager are kept mutually exclusive.
     */
    private fun toggleLoginLayout(isGuest: Boolean) {
        binding.logInView.visibility = if (isGuest) View.VISIBLE else View.GONE
        binding.pager.visibility = if (isGuest) View.GONE else View.VISIBLE
    }

    /**
     * Hands login to the activity and records that it was started from the electricity section.
     */
    private fun onLoginPressed() {
        (activity as MainActivity).showLogin()
        firebaseLogUtils.logEventWithParam(
            "login",
            "login_source",
            "electricity"
        )
    }

    /**
     * Order matters: the adapter is given new pages, and then the tab titles are rebuilt for them.
     * After that the saved page is restored, and the arguments are applied last so a deep link
     * wins. For example, with saved position 0 and ACTION_FROM_PRICES_DEEP_LINK, the pager ends on
     * page 3. The arguments are not cleared here, so they are applied again on every rebuild.
     */
    private fun setUp(initialSetup: Boolean = false, hasElectricity: Boolean = false) {
        setUpPages(initialSetup, hasElectricity)
        setUpViewPager()
        attachTabLayoutMediator()

        showLastSelectedPage()

        processFragmentArguments()
    }

    private fun showLastSelectedPage() {
        // Jumps without animation, then notifies the adapter that its fragment list has changed.
        binding.pager.setCurrentItem(viewModel.getLastPosition(), false)
        pagerAdapter.notifyDataSetChanged()
    }

    private fun setUpPages(initialSetup: Boolean, hasElectricity: Boolean) {
        // Blank fragments only fill the four positions; they show no content.
        val fragments: List<Fragment> = if (initialSetup) {
            listOf(
                Fragment(),
                Fragment(),
                Fragment(),
                Fragment(),
            )
        } else if (hasElectricity) {
            listOf(
                ElectricityTariffFragment.newInstance(),
                ElectricityConsumptionFragment.newInstance(),
                ElectricityMeasuresFragment.newInstance(),
                NordPoolPricesFragment.newInstance()
            )
        } else {
            listOf(
                NoElectricityFragment.newInstance(),
                NoElectricityFragment.newInstance(),
                NoElectricityFragment.newInstance(),
                NordPoolPricesFragment.newInstance()
            )
        }

        pagerAdapter.addFragments(fragments)
    }

    private fun setUpViewPager() {
        binding.pager.adapter = pagerAdapter
        // Keep all items in memory
        binding.pager.offscreenPageLimit = 3
    }

    private fun logSelectedPageEvent(eventTag: String) {
        // Positions without a tag return an empty string and are not logged.
        if (eventTag.isNotEmpty()) {
            firebaseLogUtils.logEvent(eventTag)
        }
    }

    private fun attachTabLayoutMediator() {
        val tabLayoutMediator = TabLayoutMediator(
            binding.electricityContainerTabLayout,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = when (position) {
                    // Positions outside the four pages get an empty title.
                    ElectricityPage.PAGE_TARIFF -> getString(R.string.tariff_fragment_title)
                    ElectricityPage.PAGE_CONSUMPTION -> getString(R.string.consumption_fragment_title)
                    ElectricityPage.PAGE_READINGS -> getString(R.string.electric_measures)
                    ElectricityPage.PAGE_NORD_POOL -> getString(R.string.nord_pool_fragment_title)
                    else -> ""
                }
            }
        )

        // Detaching first stops the old mediator from still driving the same tab layout and pager.
        attachedTabLayoutMediator?.detach()
        tabLayoutMediator.attach()
        attachedTabLayoutMediator = tabLayoutMediator
    }

    private fun processFragmentArguments() {
        arguments?.let {
            // getInt defaults to 0 when the key is absent, so no branch below matches.
            val action = it.getInt(ARGUMENT_ACTION)
            val customerNumber = it.getLong(CUSTOMER_NR, -1)
            val objectEic = it.getString(OBJECT_EIC)

            when (action) {
                ArgumentAction.ACTION_FROM_NOTIFICATION -> processEntryFromNotification(customerNumber, objectEic)
                // Only changes the selected object; the page stays where showLastSelectedPage left
                // it.
                ArgumentAction.ACTION_FROM_SERVICES -> objectEic?.let { obj -> viewModel.selectObject(obj) }
                ArgumentAction.ACTION_FROM_CONSUMPTION_DEEP_LINK -> binding.pager.setCurrentItem(
                    ElectricityPage.PAGE_CONSUMPTION,
                    false
                )
                ArgumentAction.ACTION_FROM_READINGS_DEEP_LINK -> binding.pager.setCurrentItem(
                    ElectricityPage.PAGE_READINGS,
                    false
                )
                ArgumentAction.ACTION_FROM_PRICES_DEEP_LINK -> binding.pager.setCurrentItem(
                    ElectricityPage.PAGE_NORD_POOL,
                    false
                )
            }
        }
    }

    /**
     * Needs both a customer number and an EIC, although only the EIC is used. During the initial
     * setup the readings page is a blank Fragment, so the as? cast gives null and the notification
     * flag is skipped.
     */
    private fun processEntryFromNotification(customerNr: Long, objectEic: String?) {
        if (customerNr != -1L && objectEic != null) {
            viewModel.selectObject(objectEic)
            binding.pager.setCurrentItem(ElectricityPage.PAGE_READINGS, false)

            (pagerAdapter.getFragment(ElectricityPage.PAGE_READINGS) as? ElectricityMeasuresFragment)?.setReceivedNotification()
        }
    }

    /**
     * Maps page positions to analytics event names; any other position gives an empty string,
     * which logSelectedPageEvent ignores.
     */
    private fun getSelectedPageAnalyticsTag(position: Int): String {
        return when (position) {
            ElectricityPage.PAGE_TARIFF -> "electricity_tab_tariff_open"
            ElectricityPage.PAGE_CONSUMPTION -> "electricity_tab_consumption_open"
            ElectricityPage.PAGE_READINGS -> "electricity_tab_readings_open"
            ElectricityPage.PAGE_NORD_POOL -> "electricity_tab_prices_open"
            else -> ""
        }
    }
}
