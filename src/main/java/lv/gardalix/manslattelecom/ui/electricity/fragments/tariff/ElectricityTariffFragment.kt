/*
 * Shows an electricity tariff screen as a tab. It observes a view model's stream of view states
 * and, from each state, redraws four card lists, a tariff name, a connection status row and a
 * support line. Subscriptions live in one CompositeDisposable: it is created in onCreate, filled
 * in onStart, cleared in onStop and disposed in onDestroy, so the screen is observed only while
 * the fragment is started. The view model and adapters are built in onViewCreated, which Android
 * runs before onStart, so setupListeners finds them ready.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.tariff

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.uxcam.UXCam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.ui.electricity.fragments.TabFragment
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.openDialer

class ElectricityTariffFragment : TabFragment() {
    companion object {
        /**
         * Passed to ErrorLogger so that stream errors from this screen can be told apart.
         */
        private const val TAG = "ElectricityTariffFragment"
        fun newInstance(): ElectricityTariffFragment {
            return ElectricityTariffFragment()
        }
    }

    /**
     * Holds the view-state subscription. It is created once per fragment instance, so clearing it
     * in onStop leaves it usable for the next onStart.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit there throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ElectricityTariffViewModel

    /**
     * Each RecyclerView in setupView gets its own adapter, and every Success state replaces that
     * adapter's items.
     */
    private lateinit var generalAdapter: ElectricityTariffCardListAdapter
    private lateinit var pricingAdapter: ElectricityTariffCardListAdapter
    private lateinit var extraPricingAdapter: ElectricityTariffCardListAdapter
    private lateinit var objectAdapter: ElectricityTariffCardListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_electricity_tariff, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the fragment rather than its view, so a recreated view
        // reuses the same view model.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[ElectricityTariffViewModel::class.java]
        // Adapters are recreated with each view, so the lists stay empty until the next Success
        // state arrives.
        generalAdapter = ElectricityTariffCardListAdapter()
        pricingAdapter = ElectricityTariffCardListAdapter()
        extraPricingAdapter = ElectricityTariffCardListAdapter()
        objectAdapter = ElectricityTariffCardListAdapter()

        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes again on every start, because onStop clears the previous subscription.
        setupListeners()
    }

    override fun onStop() {
        // Uses clear rather than dispose, so the container still accepts the subscription added on
        // the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        // This is the final release; after dispose, anything added to the container is disposed at
        // once.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setupListeners() {
        // Work is subscribed on the io scheduler and delivered on the main thread, since
        // updateViews touches views. An error ends the stream and is only logged, so the last
        // drawn state stays on screen until the next onStart subscribes again.
        viewModel.viewState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error: Throwable ->
                    ErrorLogger.create(error, TAG, "While observing viewState")
                },
                onNext = { viewState ->
                    updateViews(viewState)
                }
            )
            .addTo(disposables)
    }

    private fun setupView() {
        // Each list is laid out vertically and bound to its adapter once; later states only swap
        // the adapter's items.
        val generalListView = requireView().findViewById<RecyclerView>(R.id.electricityTariffGeneralList)
        generalListView.layoutManager = LinearLayoutManager(generalListView.context)
        generalListView.adapter = generalAdapter

        val pricingListView = requireView().findViewById<RecyclerView>(R.id.electricityTariffPricingList)
        pricingListView.layoutManager = LinearLayoutManager(pricingListView.context)
        pricingListView.adapter = pricingAdapter

        val extraPricingListView = requireView().findViewById<RecyclerView>(R.id.electricityTariffExtraPricingList)
        extraPricingListView.layoutManager = LinearLayoutManager(extraPricingListView.context)
        extraPricingListView.adapter = extraPricingAdapter

        val objectListView = requireView().findViewById<RecyclerView>(R.id.electricityTariffObjectList)
        objectListView.layoutManager = LinearLayoutManager(objectListView.context)
        objectListView.adapter = objectAdapter
    }

    private fun updateViews(viewState: ElectricityTariffViewState) {
        // Loading shows only the spinner. Error hides both the spinner and the content. Success
        // fills every part before it reveals the content.
        when (viewState) {
            is ElectricityTariffViewState.Loading -> {
                requireView().findViewById<ProgressBar>(R.id.electricityTariffProgressBar).setVisible(true)
                requireView().findViewById<NestedScrollView>(R.id.electricityTariffScrollContainer).setVisible(false)
            }

            is ElectricityTariffViewState.Error -> {
                requireView().findViewById<ProgressBar>(R.id.electricityTariffProgressBar).setVisible(false)
                requireView().findViewById<NestedScrollView>(R.id.electricityTariffScrollContainer).setVisible(false)
            }

            is ElectricityTariffViewState.Success -> {
                // Returns to the top, so a new state is not shown at the old scroll position.
                requireView().findViewById<NestedScrollView>(R.id.electricityTariffScrollContainer).scrollTo(0, 0)

                val tariffName = requireView().findViewById<TextView>(R.id.electricityTariffName)
                // A resource id, when present, takes precedence over the plain tariff name; if
                // both are null, the text becomes empty.
                tariffName.text = viewState.tariffNameResId
                    ?.let { getString(it) }
                    ?: viewState.tariffName

                // The status row reuses a generic title/value row layout. Its divider is hidden,
                // and its value is masked in UXCam session recordings.
                val objectStatusView = requireView().findViewById<View>(R.id.electricityTariffObjectStatus)
                UXCam.occludeSensitiveView(objectStatusView.findViewById<TextView>(R.id.rowTariffValue))
                val objectStatusTitle = objectStatusView.findViewById<TextView>(R.id.rowTariffTitle)
                objectStatusTitle.text = getString(R.string.electricity_tariff_status)
                val divider = objectStatusView.findViewById<View>(R.id.rowTariffDivider)
                divider.setVisible(false)
                // When connected, the value shows the connected text in the success colour;
                // otherwise it shows the not-connected text in red.
                if (viewState.statusConnected) {
                    objectStatusView.findViewById<TextView>(R.id.rowTariffValue).text =
                        getString(R.string.electricity_tariff_status_connected)
                    objectStatusView.findViewById<TextView>(R.id.rowTariffValue)
                        .setTextColor(objectStatusView.resources.getColor(R.color.success))
                } else {
                    objectStatusView.findViewById<TextView>(R.id.rowTariffValue).text =
                        getString(R.string.electricity_tariff_status_not_connected)
                    objectStatusView.findViewById<TextView>(R.id.rowTariffValue)
                        .setTextColor(objectStatusView.resources.getColor(R.color.red))
                }

                // Set on each Success, replacing the previous listener, so repeated states do not
                // stack clicks. The cast requires the host activity to be MainActivity.
                requireView().findViewById<View>(R.id.electricityTariffTips).setOnClickListener {
                    firebaseLogUtils.logEvent("electricity_TP_efficiency_click")
                    (requireActivity() as MainActivity).openUrlInChromeTabs(getString(R.string.electric_url_energy))
                }
                setSupportSpannable()

                generalAdapter.setListItems(viewState.generalData)
                pricingAdapter.setListItems(viewState.pricingData)
                extraPricingAdapter.setListItems(viewState.extraPricingData)
                objectAdapter.setListItems(viewState.objectData)

                // The lists are filled before the container is made visible, so the content
                // appears already populated.
                requireView().findViewById<ProgressBar>(R.id.electricityTariffProgressBar).setVisible(false)
                requireView().findViewById<NestedScrollView>(R.id.electricityTariffScrollContainer).setVisible(true)
            }
        }
    }

    private fun setSupportSpannable() {
        // The clickable range is the four characters starting at the first match of the number.
        // The string resource must contain that number, since a missing match gives -1 and setSpan
        // rejects that range.
        val supportText = SpannableString(getString(R.string.electricity_tariff_support))
        // Make the support phone number inside the text clickable
        val start = supportText.indexOf("5555")
        supportText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().openDialer("5555")
            }

            // Keeps the theme's link colour but drops the underline that ClickableSpan draws by
            // default.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, start, start + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val supportView = requireView().findViewById<TextView>(R.id.electricityTariffSupport)
        supportView.text = supportText
        // LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan; the
        // transparent highlight hides the flash on tap.
        supportView.movementMethod = LinkMovementMethod.getInstance()
        supportView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Returns the string resource id of the tab title, not the text itself.
     */
    override fun getFragmentName(): Int {
        return R.string.tariff_fragment_title
    }
}
