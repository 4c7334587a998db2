/*
 * Shows electricity consumption for a chosen period and lets the user pick that period from two
 * bottom sheets. The period sheets report back through the PeriodSelected callbacks, which forward
 * each choice to the ViewModel. The ViewModel replies through Rx streams for loading, results, the
 * selected period and custom-period requests, and through LiveData for the total and the login
 * state. The Rx subscriptions live from onStart to onStop, while the LiveData observers follow the
 * view lifecycle. A bill date passed through setUpForPeriod before the view is created is applied
 * once, as a month selection.
 */
package lv.gardalix.manslattelecom.ui.electricity.consumption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.TabFragment
import lv.gardalix.manslattelecom.databinding.FragmentElectricityConsumptionBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.electricity.consumption.customperiodsheet.ConsumptionCustomPeriodBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResult
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultError
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultServerError
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ConsumptionResultSuccess
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.ElectricityConsumptionDataItem
import lv.gardalix.manslattelecom.ui.electricity.consumption.model.PeriodDateData
import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.ConsumptionPeriodBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.consumption.periodsheet.PeriodSelected
import lv.gardalix.manslattelecom.ui.electricity.consumption.viewholder.ConsumptionListItem
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import org.joda.time.DateTime
import java.util.Date
import javax.inject.Inject

class ElectricityConsumptionFragment : TabFragment(), PeriodSelected {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: FragmentElectricityConsumptionBinding
    lateinit var viewModel: ElectricityConsumptionViewModel

    /**
     * Resolved lazily on first use, which happens in subscribeToViewModel during onStart, after
     * the view and its child notice fragment exist.
     */
    private val noticeFragment by lazy { childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment }

    /**
     * Both sheets are created once per fragment instance and reused; this fragment is their
     * listener, so their selections come back through onSelected, onCustomClicked and
     * onCustomSelected.
     */
    private val periodSheet by lazy { ConsumptionPeriodBottomSheet(this) }
    private val customPeriodSheet by lazy { ConsumptionCustomPeriodBottomSheet(this) }

    /**
     * Holds the Rx subscriptions made in onStart; onStop clears rather than disposes it, so the
     * same container accepts new subscriptions on the next start.
     */
    private val disposable = CompositeDisposable()

    /**
     * Set by setUpForPeriod, read once in onViewCreated and then nulled, so a later view
     * recreation does not apply the same bill date again.
     */
    private var passedBillDate: String? = null

    override fun getFragmentName() = R.string.consumption_fragment_title

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentElectricityConsumptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UXCam.occludeSensitiveView(binding.tvConsumption)

        // Keeps visibility changes inside the root from also animating its ancestors; this assumes
        // the root layout declares a layout transition, because the property is read without a
        // null check.
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        viewModel = ViewModelProvider(this, factory)
            .get(ElectricityConsumptionViewModel::class.java)
        // These LiveData observers are tied to viewLifecycleOwner, so they stop with the view; the
        // total is passed as the format argument of the two-decimal kWh string.
        viewModel.totalConsumption().observe(viewLifecycleOwner, Observer {
            binding.tvConsumption.text =
                String.format(getString(R.string.electric_consumption_two_decimals_kwh), it)
        })

        // When logged in, the full content stays hidden until a success result shows it again;
        // when logged out, the items and both texts are cleared.
        viewModel.isUserLogged().observe(viewLifecycleOwner, Observer {
            toggleLoggedViews(it)
        })

        binding.selectPeriodRow.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_button")
            openPeriodSheet()
        }

        binding.tvResetDate.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Reset")
            viewModel.resetDate()
        }

        with(binding.swipeRefresh) {
            setColorSchemeResources(R.color.element_styling_color_primary)
            setProgressBackgroundColorSchemeResource(R.color.background_color_primary)

            setDistanceToTriggerSync(
                resources.getDimensionPixelSize(R.dimen.swipe_refresh_trigger_distance)
            )

            // The swipe spinner is cleared at once; progress is shown by pbLoader through the
            // loadingState stream instead.
            setOnRefreshListener {
                viewModel.forceRefresh()
                isRefreshing = false
            }
        }

        // A passed bill date opens the month before it
        passedBillDate?.let { date ->
            passedBillDate = null
            // DateTime.parse reads ISO-8601 text, so the stored bill date must be in that form or
            // this call throws.
            viewModel.onCustomSelected(
                "month",
                DateTime.parse(date).minusMonths(1).toDate()
            )
        }

    }

    private fun openPeriodSheet() {
        // The tag check stops repeated taps from showing the same sheet instance again while it is
        // already attached.
        if (childFragmentManager.findFragmentByTag("period-bottom-sheet") == null) {
            periodSheet.show(childFragmentManager, "period-bottom-sheet")
        }
    }

    private fun openCustomPeriodSheet() {
        if (childFragmentManager.findFragmentByTag("period-custom-bottom-sheet") == null) {
            customPeriodSheet.show(childFragmentManager, "period-custom-bottom-sheet")
        }
    }

    override fun onSelected(period: String) {
        viewModel.onPeriodSelected(period)
    }

    override fun onCustomClicked() {
        viewModel.onCustomClicked()
    }

    override fun onCustomSelected(period: String, date: Date) {
        viewModel.onCustomSelected(period, date)
    }

    /**
     * On success, any open sheet is dismissed, the notice is cleared, the content is shown and the
     * list is rebuilt. On either error, only the notice state changes, so previously shown items
     * stay in place.
     */
    private fun handleConsumptionResult(result: ConsumptionResult) {
        when (result) {
            is ConsumptionResultSuccess -> {
                if (periodSheet.isVisible) {
                    periodSheet.dismiss()
                }

                if (customPeriodSheet.isVisible) {
                    customPeriodSheet.dismiss()
                }

                noticeFragment.setState(NoticeState.IDLE)

                if (binding.clContentFull.visibility == View.GONE) {
                    binding.clContentFull.visibility = View.VISIBLE
                }

                populateItems(result.items)
            }

            is ConsumptionResultError -> {
                noticeFragment.setState(NoticeState.ERROR)
            }

            is ConsumptionResultServerError -> {
                noticeFragment.setState(NoticeState.SERVER_ERROR)
            }
        }
    }

    /**
     * Rebuilds the whole list on each result, with one ConsumptionListItem view per data item. An
     * empty list leaves the container without children, so toggleLoader will not reveal the
     * content.
     */
    private fun populateItems(list: List<ElectricityConsumptionDataItem>) {
        binding.items.removeAllViews()

        val consumptionItems =
            list.map { ConsumptionListItem(requireContext(), binding.items, it) }

        consumptionItems.forEach { binding.items.addView(it.getView()) }
    }

    /**
     * Subscribing before setDate means any emission that setDate triggers reaches these observers;
     * the same Date instance is given to the ViewModel and to both sheets.
     */
    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
        with(Date()) {
            viewModel.setDate(this)
            periodSheet.setDate(this)
            customPeriodSheet.setDate(this)
        }
    }

    /**
     * Each stream is observed on the main thread because its handler touches views. An error is
     * only printed, and it ends that subscription until the next onStart.
     */
    private fun subscribeToViewModel() {
        viewModel.loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ toggleLoader(it) }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.consumptionResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleConsumptionResult(it) }, { it.printStackTrace() })
            .addTo(disposable)

        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                firebaseLogUtils.logEvent("Consumption_button_Retry")
                viewModel.forceRefresh()
            }, { it.printStackTrace() })
            .addTo(disposable)

        viewModel.isDynamicCounter()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ periodSheet.setIsDynamic(it) }, { it.printStackTrace() })
            .addTo(disposable)

        // A single PeriodDateData drives the historical-period notice, the highlighted choice in
        // the period sheet and the date label.
        viewModel.periodSelection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateCustomPeriodNotice(it)
                periodSheet.setSelected(it)
                updateDateText(it)
            }, { it.printStackTrace() })
            .addTo(disposable)

        // The sheet receives the period data before it is shown, so it opens with those values.
        viewModel.openCustomPeriod()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                customPeriodSheet.setPeriodData(it)
                openCustomPeriodSheet()
            }, { it.printStackTrace() })
            .addTo(disposable)
    }

    private fun updateCustomPeriodNotice(data: PeriodDateData) {
        binding.llHistorical.setVisible(data.isCustom)
    }

    private fun updateDateText(dateData: PeriodDateData) {
        binding.tvDate.text = getDateText(dateData)
    }

    /**
     * The only accepted periods are "day", "month" and "year"; anything else throws. For a day, a
     * custom selection shows the date itself, while the default selection uses the yesterday text.
     */
    private fun getDateText(dateData: PeriodDateData) =
        when (dateData.period) {
            "day" -> if (dateData.isCustom) {
                ConsumptionDateUtils.getDayDateText(dateData.date, requireContext())
            } else {
                ConsumptionDateUtils.getYesterdayDateText(dateData.date, requireContext())
            }

            "month" -> ConsumptionDateUtils.getMonthDateText(dateData.date, requireContext())
            "year" -> ConsumptionDateUtils.getYearDateText(dateData.date, requireContext())
            else -> throw IllegalArgumentException("Invalid period ${dateData.period}")
        }

    /**
     * While loading, the content is hidden. Afterwards it is shown again only if the list has
     * children, so an empty or error state never reveals an empty panel.
     */
    private fun toggleLoader(show: Boolean) {
        if (show) {
            binding.pbLoader.visibility = View.VISIBLE
            binding.clContentFull.visibility = View.GONE
        } else {
            binding.pbLoader.visibility = View.GONE
            if (binding.items.childCount != 0) {
                binding.clContentFull.visibility = View.VISIBLE
            }
        }
    }

    private fun toggleLoggedViews(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.clContentFull.visibility = View.GONE
        } else {
            resetViews()
        }
    }

    private fun resetViews() {
        binding.items.removeAllViews()
        binding.tvDate.text = ""
        binding.tvConsumption.text = ""
    }

    /**
     * Takes effect only if called before onViewCreated runs; a call after that waits until the
     * view is next recreated.
     */
    fun setUpForPeriod(billDate: String) {
        this.passedBillDate = billDate
    }

    override fun onStop() {
        // The subscriptions are cleared before super.onStop, so no stream updates views once the
        // fragment is stopped.
        disposable.clear()
        super.onStop()
    }

    companion object {
        fun newInstance() = ElectricityConsumptionFragment()
    }
}
