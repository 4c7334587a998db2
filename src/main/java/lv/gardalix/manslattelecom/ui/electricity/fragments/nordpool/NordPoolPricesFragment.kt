/*
 * Shows hourly day-ahead electricity prices as a bar chart, plus a strip of per-hour price slides
 * that the user cannot swipe. The view model comes from the injected factory in onViewCreated,
 * where its LiveData for chart data and slider items is observed for the view's lifetime. Rx
 * streams for the selected date, dialog messages and the notice's refresh clicks are subscribed in
 * onStart and cleared in onStop. The chart helper is built in onActivityCreated and reports picked
 * bars through entrySelected, which moves the pager. Each page change then restyles the previous
 * slide and the new one.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.nordpool

import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.android.synthetic.main.nord_pool_prices_fragment.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.databinding.NordPoolPricesFragmentBinding
import lv.gardalix.manslattelecom.extension.dayOfMonthText
import lv.gardalix.manslattelecom.extension.executeWithDelay
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeFragment
import lv.gardalix.manslattelecom.ui.reusable.notice.NoticeState
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import timber.log.Timber
import java.util.TimeZone

class NordPoolPricesFragment : TabFragment(), NpPriceChartHelper.NpPriceChartCallback {
    /**
     * Resolved on first use from the child fragment manager. The first access must come after the
     * notice fragment is attached, because a null lookup fails the cast.
     */
    private val noticeFragment by lazy { childFragmentManager.findFragmentById(R.id.noticeFragment) as NoticeFragment }

    companion object {
        /**
         * Opened only after the user confirms the time-zone alert in onNordPoolLinkClicked.
         */
        private const val NORD_POOL_HYPERLINK =
            "https://www.nordpoolgroup.com/Market-data1/Dayahead/Area-Prices/LV/Hourly/?view=table"
        /**
         * Both events are logged together at the end of every chart gesture, in onGestureEnd.
         */
        private const val EVENT_PRICE_CHART_INTERACT = "electricity_prices_chart_interact"
        private const val EVENT_PRICE_PERIOD_INTERACT = "electricity_prices_period_interact"

        fun newInstance() = NordPoolPricesFragment()
    }

    /**
     * Must be injected before onViewCreated, which uses it to obtain the view model.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: NordPoolPricesViewModel
    private val disposable = CompositeDisposable()

    private lateinit var binding: NordPoolPricesFragmentBinding
    /**
     * Position of the slide styled as active last, so onPageSelected can reset it. It starts at 0,
     * the pager's initial item.
     */
    private var previousIndex = 0
    /**
     * Stays null until onActivityCreated. While it is null, handleChartData skips drawing.
     */
    private var chartHelper: NpPriceChartHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("NordPoolPricesFragment onCreateView")
        binding = DataBindingUtil
            .inflate(inflater, R.layout.nord_pool_prices_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("NordPoolPricesFragment onViewCreated")
        viewModel = ViewModelProviders.of(this, factory).get(NordPoolPricesViewModel::class.java)
        binding.viewModel = viewModel
        // Initial subtitle showing the local update time. handleChartData replaces it on error or
        // no-data states.
        tvNoDataSubtitle.text = getString(R.string.np_availability_text, getDataUpdateTime())
        btnTryAgain?.setOnClickListener { it.executeWithDelay { viewModel.tryAgainClicked() } }
        btnToday?.setOnClickListener { it.executeWithDelay { viewModel.onTodayClicked() } }
        btnTomorrow?.setOnClickListener { it.executeWithDelay { viewModel.onTomorrowClicked() } }
        nordpoolNoDataNordpoolHyperlinkContainer?.setOnClickListener { it.executeWithDelay { onNordPoolLinkClicked() } }
        setUpViewPager()
        // Runs after the pager is configured, so slider adapters land on the prepared pager.
        startObservingViewModel()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun startObservingViewModel() {
        Timber.d("Start observing ViewModel")
        // Tied to viewLifecycleOwner, so the observers are removed when the view is destroyed and
        // added again for each new view.
        viewModel.chartData().observe(viewLifecycleOwner, { handleChartData(it) })
        viewModel.priceSliderItems().observe(viewLifecycleOwner, {
            // Every emission installs a fresh adapter, replacing all slides.
            viewPager?.adapter = NpPricePagerAdapter(requireContext(), it)
        })
    }

    /**
     * Draws the price chart, padded to 24 hours, or shows the matching no-data or error notice.
     */
    private fun handleChartData(chartData: NordPoolChartData) {
        if (chartData is NordPoolChartDataSuccess) {
            noticeFragment.setState(NoticeState.IDLE)

            // An empty success list leaves the chart as it was. Labels follow the padded indices,
            // for example 0 gives "00:00" and 23 gives "23:00".
            if (chartData.prices.isNotEmpty()) {
                val priceList = fillPriceListWithZeros(chartData.prices)
                chartHelper?.setData(
                    priceList, priceList.indices.map { t -> String.format("%02d", t) + ":00" },
                    chartData.averagePrice, chartData.bestHourStartIndex, chartData.bestHourEndIndex,
                    chartData.highestPriceIndex, chartData.lowestPriceIndex
                )
            }
        } else if (chartData is NordPoolChartDataError || chartData is NordPoolChartDataServerError) {
            // Both error kinds share one description and show the Nord Pool link container. The
            // no-data branch hides that container again.
            tvNoDataSubtitle.text = getString(R.string.nord_pool_data_error_description)
            nordpoolNoDataNordpoolHyperlinkContainer.visibility = View.VISIBLE
            noticeFragment.setState(NoticeState.IDLE)
        } else if (chartData is NordPoolChartDataNoData) {
            tvNoDataSubtitle.text = getString(R.string.np_availability_text, getDataUpdateTime())
            nordpoolNoDataNordpoolHyperlinkContainer.visibility = View.GONE
            noticeFragment.setState(NoticeState.IDLE)
        }
    }

    private fun subscribeToViewModel() {
        Timber.d("Subscribing to ViewModel")
        // Every subscription is added to disposable. Because onStop clears it, each onStart
        // subscribes afresh without leaving duplicates behind.
        viewModel.selectedDateObservable
            .subscribe({ txtDate?.text = it.dayOfMonthText(requireContext()).toLowerCase() }, Throwable::printStackTrace)
            .addTo(disposable)
        viewModel.showMessage()
            .subscribe({ showShortDialogMessage(it) }, Throwable::printStackTrace)
            .addTo(disposable)
        // Refresh clicks are moved onto the main thread before the view model is called.
        noticeFragment.refreshClicked()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewModel.tryAgainClicked() }, Throwable::printStackTrace)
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
        // clear() rather than dispose(), so the same composite accepts new subscriptions on the
        // next onStart.
        disposable.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("NordPoolPricesFragment onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        // Needs the inflated chart view. Passes this fragment as the callback for bar selection
        // and gesture end.
        chartHelper = NpPriceChartHelper(requireContext(), chart, this)
    }

    private fun setUpViewPager() {
        formatTimeStripViewPager()
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                viewPager?.let {
                    // When the fragment is detached, styling is skipped, but previousIndex is
                    // still updated below.
                    if (isAdded) {
                        setViewPagerItemInactive(previousIndex)
                        setViewPagerItemActive(position)
                    }
                }

                previousIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Consuming every touch disables swiping. The pager moves only through entrySelected.
        viewPager.setOnTouchListener { _, _ -> true }
    }

    private fun formatTimeStripViewPager() {
        Timber.d("Formatting time strip view pager")
        // Keeps up to five pages on each side alive, so findViewWithTag can still reach the
        // previous slide. Padding and margin are raw pixels, and the side padding lets
        // neighbouring slides peek in.
        viewPager.offscreenPageLimit = 5
        viewPager.setPadding(80, 0, 80, 0)
        viewPager.pageMargin = 40
    }

    private fun setViewPagerItemActive(position: Int) {
        // Active slides use bold 16 sp text and inactive ones use normal 14 sp text in the same
        // color. The textSize setter takes sp.
        formatViewPagerItem(getViewPagerItemByPosition(position), R.color.tet_dark_blue, Typeface.BOLD, 16F)
    }

    private fun setViewPagerItemInactive(position: Int) {
        formatViewPagerItem(getViewPagerItemByPosition(position), R.color.tet_dark_blue, Typeface.NORMAL, 14F)
    }

    private fun formatViewPagerItem(viewPagerItem: View?, textColorResId: Int, priceTypeFace: Int, priceTextSize: Float) {
        viewPagerItem?.let {
            getPriceTextView(it)?.apply {
                setTextColor(ContextCompat.getColor(requireContext(), textColorResId))
                textSize = priceTextSize
                setTypeface(null, priceTypeFace)
            }
        }
    }

    private fun getViewPagerItemByPosition(position: Int): View? {
        // Finds the slide whose tag equals the boxed position. It returns null when that page is
        // not instantiated, and formatViewPagerItem then does nothing.
        return viewPager?.findViewWithTag(position)
    }

    private fun getPriceTextView(viewPagerItem: View): TextView? {
        return viewPagerItem.findViewById<View>(R.id.view_slide) as TextView
    }

    // 12:42 CET converted to the device's local time
    private fun getDataUpdateTime(): String {
        // Builds today's date in CET at 12:42, then converts it to the device zone. For example,
        // on a summer day CET reads as CEST (UTC+2), so a device on EEST (UTC+3) shows 13:42.
        return DateTime(DateTimeZone.forTimeZone(TimeZone.getTimeZone("CET")))
            .withTime(12, 42, 0, 0).withZone(DateTimeZone.getDefault()).toString("HH:mm")
    }

    private fun fillPriceListWithZeros(prices: List<Double>): MutableList<Double> {
        val priceList = mutableListOf<Double>()
        priceList.addAll(prices)

        // Appends zeros only up to index 23. Lists of 24 or more entries are kept whole. For
        // example, 23 prices get a single 0.0 at index 23.
        for (i in prices.size until 24) {
            priceList.add(i, 0.0)
        }

        return priceList
    }

    internal fun onNordPoolLinkClicked() {
        val alertDialogBuilder = AlertDialog.Builder(this.context)
        alertDialogBuilder.setMessage(R.string.nord_pool_time_zone_alert)
        // Assumes the host activity is MainActivity, which opens the URL in a custom tab.
        alertDialogBuilder.setPositiveButton(R.string.network_mgmt_button_ok) { _, _ ->
            (requireActivity() as MainActivity).openUrlInChromeTabs(NORD_POOL_HYPERLINK)
        }

        // The negative button only dismisses the dialog.
        alertDialogBuilder.setNegativeButton(android.R.string.no) { _, _ -> }
        alertDialogBuilder.show()
    }

    override fun entrySelected(entryIndex: Int) {
        // Called by the chart helper when a bar is picked. Setting currentItem fires
        // onPageSelected, which moves the bold styling to the new slide.
        viewPager?.currentItem = entryIndex
    }

    override fun onGestureEnd() {
        firebaseLogUtils.logEvent(EVENT_PRICE_CHART_INTERACT)
        firebaseLogUtils.logEvent(EVENT_PRICE_PERIOD_INTERACT)
    }

    /**
     * String resource id used as the tab title.
     */
    override val fragmentName: Int = R.string.nord_pool_fragment_title
}
