/*
 * Shows a tab with electricity consumption for a chosen period, and lets the user pick a preset or
 * custom period through two bottom sheets. The period sheets call back through PeriodSelected, and
 * the fragment passes each choice on to the view model. The view model answers on Rx streams
 * (loading state, result, period selection, custom-period data), which are subscribed in onStart
 * and cleared in onStop. Total kWh and login state arrive through LiveData observers set in
 * onViewCreated. A bill date set with setUpForPeriod before the view exists is used once to open
 * the month before it.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_electricity_consumption.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.network.electricity.consumption.ElectricConsumptionDateType
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.custom_period_sheet.ConsumptionCustomPeriodBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionDateUtils
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResult
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResultError
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumptionResultSuccess
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ConsumtionResultServerError
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.ElectricityConsumptionDataItem
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.model.PeriodDateData
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.period_sheet.ConsumptionPeriodBottomSheet
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.period_sheet.PeriodSelected
import lv.gardalix.manslattelecom.ui.electricity.fragments.consumtion.viewholder.ConsumptionListItem
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import org.joda.time.DateTime

/**
 * Both sheets are built with this fragment as their PeriodSelected listener, so their selections
 * come back through onSelected, onCustomClicked and onCustomSelected.
 */
class ElectricityConsumptionFragment : TabFragment(), PeriodSelected {

    companion object {
        fun newInstance(): ElectricityConsumptionFragment {
            return ElectricityConsumptionFragment()
        }
    }

    override fun getFragmentName() = R.string.consumption_fragment_title

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ElectricityConsumptionViewModel

    /**
     * Looked up by id in the inflated layout, so it must first be read after onCreateView;
     * subscribeToViewModel in onStart is the first reader.
     */
    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    /**
     * Each sheet is created once and reused for every show, so state set on it (date, selection,
     * dynamic flag) lasts between openings.
     */
    private val periodSheet: ConsumptionPeriodBottomSheet by lazy {
        ConsumptionPeriodBottomSheet(this)
    }
    private val customPeriodSheet: ConsumptionCustomPeriodBottomSheet by lazy {
        ConsumptionCustomPeriodBottomSheet(this)
    }

    /**
     * This is cleared rather than disposed in onStop, so the same container can take new
     * subscriptions on the next onStart.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds a bill date from setUpForPeriod until onViewCreated uses it and sets it back to null.
     */
    private var passedBillDate: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_electricity_consumption, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the consumption figure from UXCam session recordings.
        UXCam.occludeSensitiveView(tvConsumption)
        // Stops the root's layout transition from also animating its parent views when children
        // change visibility.
        root.layoutTransition.setAnimateParentHierarchy(false)
        viewModel = ViewModelProviders.of(this, factory).get(ElectricityConsumptionViewModel::class.java)

        // For example, a total of 12.5 gives "12.5" followed by a space and the kWh string
        // resource.
        viewModel.totalConsumption().observe(viewLifecycleOwner) {
            tvConsumption.text = String.format("%s %s", it, requireContext().getString(R.string.electricity_kwh))
        }
        viewModel.isUserLogged().observe(viewLifecycleOwner) {
            toggleLoggedViews(it)
        }
        tvPeriod.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Select_period_button")
            openPeriodSheet()
        }
        tvResetDate.setOnClickListener {
            firebaseLogUtils.logEvent("Consumption_Reset")
            viewModel.resetDate()
        }
        swipeRefresh.setColorSchemeResources(R.color.tet_main_blue)
        swipeRefresh.setDistanceToTriggerSync(resources.getDimensionPixelSize(R.dimen.swipe_refresh_trigger_distance))
        swipeRefresh.setOnRefreshListener {
            // The spinner is turned off at once, because loading is shown by pbLoader through
            // loadingState instead.
            swipeRefresh.isRefreshing = false
            viewModel.forceRefresh()
        }

        // a bill date passed in opens the month before it
        passedBillDate?.let {
            // The field is cleared before use, so a recreated view does not apply the same bill
            // date again.
            passedBillDate = null
            // Joda parses the string as an ISO date, steps back one calendar month and requests
            // that month as a MONTH period.
            viewModel.onCustomSelected(ElectricConsumptionDateType.MONTH, DateTime.parse(it).minusMonths(1).toDate())
        }

    }

    private fun openPeriodSheet() {
        // The tag check keeps a second copy of the sheet from being added while one is already
        // attached, for example after a quick double tap.
        if (childFragmentManager.findFragmentByTag("period-bottom-sheet") == null) {
            periodSheet.show(childFragmentManager, "period-bottom-sheet")
        }
    }

    private fun openCustomPeriodSheet() {
        if (childFragmentManager.findFragmentByTag("period-custom-bottom-sheet") == null) {
            customPeriodSheet.show(childFragmentManager, "period-custom-bottom-sheet")
        }
    }

    /**
     * The three callbacks only forward to the view model; the UI changes later, when its streams
     * emit.
     */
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
     * On success, any open sheet is dismissed and the list is rebuilt. Both error cases only
     * switch the notice state, so rows already shown stay in place.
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
                if (clContentFull.visibility == View.GONE) {
                    clContentFull.visibility = View.VISIBLE
                }
                populateItems(result.items)
            }
            is ConsumptionResultError -> {
                noticeFragment.setState(NoticeState.ERROR)
            }
            is ConsumtionResultServerError -> {
                noticeFragment.setState(NoticeState.SERVER_ERROR)
            }
        }
    }

    private fun populateItems(list: List<ElectricityConsumptionDataItem>) {
        // If no language is stored, the default "lv" makes isLv true.
        val isLv = prefs.getString("language_preference", "lv") == "lv"
        // The old rows are removed first, so each result replaces the list instead of adding to
        // it.
        items.removeAllViews()

        list.map {
            ConsumptionListItem(requireContext(), items, it, isLv)
        }.forEach {
            items.addView(it.view)
        }
    }

    private fun subscribeToViewModel() {
        // Every stream is observed on the main thread because its handlers touch views. An error
        // is only printed, and it ends that subscription until the next onStart.
        viewModel.loadingState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toggleLoader(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        viewModel.consumptionResult()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleConsumptionResult(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        // The notice's retry button forces a reload through the same path as swipe-to-refresh.
        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                firebaseLogUtils.logEvent("Consumption_button_Retry")
                viewModel.forceRefresh()
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        viewModel.isDynamicCounter()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The period sheet is told whether the counter is dynamic, before it is shown.
                periodSheet.setIsDynamic(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        viewModel.periodSelection()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A single period emission updates three things: the historical-data banner, the
                // highlighted option in the sheet and the date label.
                updateCustomPeriodNotice(it)
                periodSheet.setSelected(it)
                updateDateText(it)
            }, {
                it.printStackTrace()
            }).addTo(disposable)

        viewModel.openCustomPeriod()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The sheet gets its period data before show(), so it opens already filled in.
                customPeriodSheet.setPeriodData(it)
                openCustomPeriodSheet()
            }, {
                it.printStackTrace()
            }).addTo(disposable)
    }

    private fun updateCustomPeriodNotice(data: PeriodDateData) {
        // The historical-data banner is shown only for a custom period.
        llHistorical.setVisible(data.isCustom)
    }

    private fun updateDateText(dateData: PeriodDateData) {
        tvDate.text = getDateText(dateData)
    }

    private fun getDateText(dateData: PeriodDateData): String {
        // The period is matched against the ElectricConsumptionDateType values. Any other value
        // throws, which inside the periodSelection subscriber ends in the printed-error handler.
        return when (dateData.period) {
            ElectricConsumptionDateType.YEAR -> {
                ConsumptionDateUtils.getYearDateText(dateData.date, requireContext(), prefs)
            }
            ElectricConsumptionDateType.MONTH -> {
                ConsumptionDateUtils.getMonthDateText(dateData.date, requireContext(), prefs)
            }
            ElectricConsumptionDateType.DAY -> {
                // only day needs custom visualization
                if (dateData.isCustom) {
                    ConsumptionDateUtils.getDayDateText(dateData.date, requireContext(), prefs)
                } else {
                    ConsumptionDateUtils.getYesterdayDateText(dateData.date, requireContext(), prefs)
                }
            }
            else -> {
                throw IllegalArgumentException("Invalid period ${dateData.period}")
            }
        }
    }

    /**
     * While loading, the content is hidden. Afterwards it is shown again only if rows exist, so a
     * first load that fails leaves just the notice visible.
     */
    private fun toggleLoader(show: Boolean) {
        if(show) {
            pbLoader.visibility = View.VISIBLE
            clContentFull.visibility = View.GONE
        } else {
            pbLoader.visibility = View.GONE
            if (items.childCount != 0) {
                clContentFull.visibility = View.VISIBLE
            }
        }
    }

    private fun toggleLoggedViews(isLogged: Boolean) {
        if (isLogged) {
            // When logged in, the content stays hidden until a successful result makes it visible
            // again.
            clContentFull.visibility = View.GONE
            llConsumptionLoggedOut.visibility = View.GONE
        } else {
            resetViews()
            llConsumptionLoggedOut.visibility = View.VISIBLE
        }
    }

    private fun resetViews() {
        items.removeAllViews()
        tvDate.text = ""
        tvConsumption.text = ""
    }

    /**
     * This only takes effect if it is called before onViewCreated runs; a later call waits until
     * the view is created again.
     */
    fun setUpForPeriod(billDate: String) {
        passedBillDate = billDate
    }

    override fun onStart() {
        super.onStart()
        subscribeToViewModel()
        // A single Date instance is given to the view model and both sheets, so all three start
        // from the same moment.
        Date().let {
            viewModel.setDate(it)
            periodSheet.setDate(it)
            customPeriodSheet.setDate(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // Dropping the subscriptions here stops view updates while the fragment is not visible and
        // avoids duplicate subscriptions on the next onStart.
        disposable.clear()
    }
}
