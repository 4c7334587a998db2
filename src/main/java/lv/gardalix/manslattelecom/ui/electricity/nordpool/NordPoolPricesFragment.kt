/*
 * Shows one day's hourly Nord Pool electricity prices as a chart and a paged strip of price items,
 * and shows a no-data panel when prices are missing or the user is logged out. Data comes from
 * NordPoolPricesViewModel in three ways: LiveData for chart data and slider items, observed from
 * onViewCreated for the view's lifetime; Rx streams for the date, messages and notice refreshes,
 * subscribed in onStart and cleared in onStop; and property callbacks on loggedIn and noData,
 * added in onViewCreated and removed in onDestroyView. The chart and the pager are linked both
 * ways: picking a chart entry moves the pager, and selecting a page restyles the old and new
 * items.
 */
package lv.gardalix.manslattelecom.ui.electricity.nordpool

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.TabFragment
import lv.gardalix.manslattelecom.databinding.NordPoolPricesFragmentBinding
import lv.gardalix.manslattelecom.extensions.dayOfMonthText
import lv.gardalix.manslattelecom.ui.appwidgets.WidgetUpdateHelper
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber
import java.util.TimeZone
import javax.inject.Inject

/**
 * Implements the chart helper's callback, so the helper can call entrySelected and onGestureEnd on
 * this fragment.
 */
class NordPoolPricesFragment : TabFragment(), NpPriceChartHelper.NpPriceChartCallback {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override fun getFragmentName(): Int {
        return R.string.nord_pool_fragment_title
    }

    private lateinit var viewModel: NordPoolPricesViewModel

    /**
     * Index of the page selected last, starting at 0, so that page can be set back to normal style
     * when another page is selected.
     */
    private var previousIndex: Int = 0

    /**
     * Stays null until onActivityCreated creates it; while it is null, handleChartData skips the
     * chart update.
     */
    private var chartHelper: NpPriceChartHelper? = null

    /**
     * Resolved on first use, so the layout must already contain the child NoticeFragment with this
     * id when it is first used.
     */
    private val noticeFragment: NoticeFragment by lazy {
        childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment
    }

    private lateinit var binding: NordPoolPricesFragmentBinding

    /**
     * Holds only the subscriptions made in onStart; clear() rather than dispose() leaves it usable
     * for the next onStart.
     */
    private val disposable = CompositeDisposable()

    /**
     * The callback instances are kept so that onDestroyView can remove exactly these from the
     * ViewModel's fields.
     */
    private var loggedInCallback: Observable.OnPropertyChangedCallback? = null

    private var noDataCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NordPoolPricesFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, factory)[NordPoolPricesViewModel::class.java]

        binding.viewModel = viewModel

        // Sets the availability text before any chart data arrives; the NoData branch later sets
        // the same text again.
        binding
            .noDataLayout
            .tvNoDataSubtitle
            .text = getString(
                R.string.np_availability_text,
                getDataUpdateTime(),
            )

        binding.noDataLayout.btnTryAgain.setOnClickListener {
            viewModel.tryAgainClicked()
        }

        binding.btnToday.setOnClickListener {
            viewModel.onTodayClicked()
        }

        binding.btnTomorrow.setOnClickListener {
            viewModel.onTomorrowClicked()
        }

        binding.noDataLayout.nordpoolNoDataNordpoolHyperlinkContainer.setOnClickListener {
            onNordPoolLinkClicked()
        }

        // The page-change listener is set before observing, so it is already in place when the
        // first adapter is set.
        setUpViewPager()

        startObservingViewModel()
    }

    private fun startObservingViewModel() {
        Timber.d("Start observing ViewModel")

        viewModel.chartData().observe(viewLifecycleOwner) { chartData ->
            handleChartData(chartData)
        }

        // Each emission replaces the whole adapter, so all pages are rebuilt from the new list.
        viewModel.priceSliderItems().observe(viewLifecycleOwner) { sliderItems ->
            binding.viewPager.adapter =
                NpPricePagerAdapter(
                    requireContext(),
                    sliderItems,
                )
        }

        // Panel visibility is recomputed only when loggedIn or noData changes; no check runs here
        // at registration.
        viewModel.loggedIn.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    checkNoDataLayoutVisibility()
                }
            }.also { loggedInCallback = it }
        )

        viewModel.noData.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    checkNoDataLayoutVisibility()
                }
            }.also { noDataCallback = it }
        )
    }

    private fun checkNoDataLayoutVisibility() {
        // Visible when noData is true or loggedIn is false; a null field matches neither test.
        // E.g. noData=false and loggedIn=true gives GONE, while loggedIn=false gives VISIBLE
        // whatever noData holds.
        binding.noDataLayout.root.visibility =
            if (
                viewModel.noData.get() == true
                || viewModel.loggedIn.get() == false
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun handleChartData(chartData: NordPoolChartData) {
        when (chartData) {
            is NordPoolChartDataSuccess -> {
                // Every branch sets the notice to IDLE.
                noticeFragment.setState(NoticeState.IDLE)

                // An empty list leaves the chart as it was, but the widget update below is still
                // requested.
                if (chartData.prices.isNotEmpty()) {

                    val priceList = fillPriceListWithZeros(chartData.prices)

                    chartHelper?.let {
                        // One label per index after padding, e.g. index 7 gives "07:00", so 24
                        // prices give labels 00:00 to 23:00.
                        val labels = priceList.indices.map { hour ->
                            String.format("%02d", hour) + ":00"
                        }
                        // A Java method: arguments by position (prices, labels, average, best start/end, highest, lowest).
                        it.setData(
                            priceList,
                            labels,
                            chartData.averagePrice,
                            chartData.bestHourStartIndex,
                            chartData.bestHourEndIndex,
                            chartData.highestPriceIndex,
                            chartData.lowestPriceIndex,
                        )
                    }
                }

                WidgetUpdateHelper.maybeRequestWidgetUpdate(requireContext())
            }

            is NordPoolChartDataError,
            is NordPoolChartDataServerError -> {
                // Error and server-error results both show the error text and the Nord Pool link;
                // the NoData branch restores the availability text and hides the link.
                binding
                    .noDataLayout
                    .tvNoDataSubtitle.text = getString(
                        R.string.nord_pool_data_error_description,
                    )
                binding.noDataLayout.nordpoolNoDataNordpoolHyperlinkContainer.visibility = View.VISIBLE

                noticeFragment.setState(NoticeState.IDLE)
            }

            is NordPoolChartDataNoData -> {
                binding.
                    noDataLayout.tvNoDataSubtitle
                    .text = getString(
                        R.string.np_availability_text,
                        getDataUpdateTime(),
                    )
                binding.noDataLayout.nordpoolNoDataNordpoolHyperlinkContainer.visibility = View.GONE

                noticeFragment.setState(NoticeState.IDLE)
            }
        }
    }

    /**
     * Runs on every onStart, and onStop clears these subscriptions, so each visible period has one
     * set of subscriptions.
     */
    private fun subscribeToViewModel() {
        Timber.d("Subscribing to ViewModel")

        viewModel.selectedDateObservable
            .subscribe(
                { selectedDate ->
                    binding.txtDate.text = selectedDate.dayOfMonthText(requireContext()).lowercase()
                },
                Throwable::printStackTrace
            )
            .addTo(disposable)

        viewModel.showMessage()
            .subscribe(
                { messageId ->
                    showShortDialogMessage(messageId)
                },
                Throwable::printStackTrace,
            )
            .addTo(disposable)

        // observeOn moves the refresh handling to the main thread.
        noticeFragment
            .refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                   viewModel.tryAgainClicked()
                },
                Throwable::printStackTrace,
            )
            .addTo(disposable)
    }

    override fun onStart() {
        Timber.d("NordPoolPricesFragment onStart")

        super.onStart()

        subscribeToViewModel()
    }

    override fun onStop() {
        Timber.d("NordPoolPricesFragment onStop")

        super.onStop()

        disposable.clear()
    }

    /**
     * The callbacks are removed before super, so the ViewModel keeps no callbacks that call this
     * fragment's binding after the view is gone.
     */
    override fun onDestroyView() {
        loggedInCallback?.let { viewModel.loggedIn.removeOnPropertyChangedCallback(it) }
        noDataCallback?.let { viewModel.noData.removeOnPropertyChangedCallback(it) }
        loggedInCallback = null
        noDataCallback = null

        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("NordPoolPricesFragment onActivityCreated")

        super.onActivityCreated(savedInstanceState)

        // Created here with binding.chart; onActivityCreated runs after onViewCreated, so the
        // binding is set by then.
        chartHelper = NpPriceChartHelper(
            requireContext(),
            binding.chart,
            this,
        )
    }

    private fun setUpViewPager() {
        formatTimeStripViewPager()

        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {

                // The styling needs requireContext(), so it runs only while the fragment is added;
                // previousIndex is updated either way.
                if (isAdded) {
                    setViewPagerItemInactive(previousIndex)
                    setViewPagerItemActive(position)
                }
                previousIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun formatTimeStripViewPager() {
        Timber.d("Formatting time strip view pager")

        // Keeps up to five pages on each side attached, so findViewWithTag can still find nearby
        // page views.
        binding.viewPager.offscreenPageLimit = 5

        // The side padding lets neighbouring pages show at the edges, and pageMargin sets the gap
        // between them.
        binding.viewPager.setPadding(80, 0, 80, 0)

        binding.viewPager.pageMargin = 40
    }

    /**
     * The selected item gets 16 bold text; setViewPagerItemInactive uses 14 normal. Both use the
     * same colour.
     */
    private fun setViewPagerItemActive(position: Int) {
        formatViewPagerItem(
            getViewPagerItemByPosition(position),
            R.color.tet_dark_blue,
            Typeface.BOLD,
            16f,
        )
    }
    private fun setViewPagerItemInactive(position: Int) {
        formatViewPagerItem(
            getViewPagerItemByPosition(position),
            R.color.tet_dark_blue,
            Typeface.NORMAL,
            14f,
        )
    }

    private fun formatViewPagerItem(
        view: View?,
        textColorResId: Int,
        priceTypeFace: Int,
        priceTextSize: Float,
    ) {
        // A null view, when no attached page carries that position tag, is ignored.
        if (view != null) {
            getPriceTextView(view).run {
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        textColorResId,
                    )
                )

                // This setter treats the value as scaled pixels.
                textSize = priceTextSize

                setTypeface(null, priceTypeFace)
            }
        }
    }

    private fun getViewPagerItemByPosition(position: Int): View? {
        // Finds a page only if its view carries its position, as an Int, for its tag.
        return binding
            .viewPager
            .findViewWithTag(position)
    }

    private fun getPriceTextView(view: View): TextView {
        return view
            .findViewById(R.id.price)
    }

    // Today's 12:42 CET, expressed in the device's time zone
    private fun getDataUpdateTime(): String {
        // The CET zone ID follows daylight saving. For example, a device set one hour ahead of CET
        // gets "13:42".
        val cetTimeZone = TimeZone.getTimeZone("CET")

        return DateTime(DateTimeZone.forTimeZone(cetTimeZone))
            .withTime(12, 42, 0, 0)
            .withZone(DateTimeZone.getDefault())
            .toString("HH:mm")
    }

    /**
     * Pads the list to 24 hours with 0.0. For example, 23 prices get one 0.0 added. With 24 or
     * more prices, repeat runs zero times and the list is returned unchanged.
     */
    private fun fillPriceListWithZeros(prices: List<Double>): List<Double> {
        val priceList = mutableListOf<Double>()
        priceList.addAll(prices)

        val itemsToAdd = 24 - prices.size

        repeat(itemsToAdd) {
            priceList.add(0.0)
        }

        return priceList
    }

    private fun onNordPoolLinkClicked() {
        // The link opens only after the user confirms the time-zone notice; the cast requires the
        // host activity to be MainActivity.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.nord_pool_time_zone_alert)
            .setPositiveButton(R.string.network_mgmt_button_ok) { _, _ ->
                (requireActivity() as MainActivity).openUrlInChromeTabs(viewModel.getNordPoolWebLink())
            }
            .show()
    }

    companion object {

        fun newInstance() = NordPoolPricesFragment()
    }

    override fun entrySelected(entryIndex: Int) {
        // Moves the pager to the chart entry's index, which triggers onPageSelected and its
        // restyling.
        binding.viewPager.currentItem = entryIndex
    }

    override fun onGestureEnd() {
        // Each end of a chart gesture logs both events.
        firebaseLogUtils.logEvent("electricity_prices_chart_interact")
        firebaseLogUtils.logEvent("electricity_prices_period_interact")
    }
}
