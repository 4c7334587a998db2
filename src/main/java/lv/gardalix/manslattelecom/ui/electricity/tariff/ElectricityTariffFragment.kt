/*
 * Shows an electricity tariff screen: a view model's stream of view states drives a progress bar,
 * a scroll container and five card lists, each with its own adapter. The view model and adapters
 * are created once the view exists. The state subscription is made in onStart and cleared in
 * onStop, so updates arrive only between those two calls. Each state is delivered on the main
 * thread to updateViews, which handles loading, error or success. The success branch fills every
 * list, shows or hides the extra pricing card, and makes the support phone number tappable.
 */
package lv.gardalix.manslattelecom.ui.electricity.tariff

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.TabFragment
import lv.gardalix.manslattelecom.databinding.FragmentElectricityTariffBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.openDialer

class ElectricityTariffFragment : TabFragment() {

    /**
     * Must be injected before onViewCreated reads it, since reading an unset lateinit property
     * throws.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ElectricityTariffViewModel
    private lateinit var binding: FragmentElectricityTariffBinding
    private lateinit var generalAdapter: ElectricityTariffCardListAdapter
    private lateinit var pricingAdapter: ElectricityTariffCardListAdapter
    private lateinit var extraPricingAdapter: ElectricityTariffCardListAdapter
    private lateinit var statusAdapter: ElectricityTariffCardListAdapter
    private lateinit var objectAdapter: ElectricityTariffCardListAdapter
    /**
     * Created in onCreate and outlives view recreation: cleared on each stop so it can be reused,
     * and disposed only in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    companion object {
        private const val TAG = "ElectricityTariffFragment"

        fun newInstance(): ElectricityTariffFragment {
            return ElectricityTariffFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentElectricityTariffBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ElectricityTariffViewModel::class.java)

        generalAdapter = ElectricityTariffCardListAdapter()
        pricingAdapter = ElectricityTariffCardListAdapter()
        extraPricingAdapter = ElectricityTariffCardListAdapter()
        statusAdapter = ElectricityTariffCardListAdapter()
        objectAdapter = ElectricityTariffCardListAdapter()

        // Runs after the adapters are built because it attaches them to the lists.
        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Each start subscribes to viewState() afresh; the previous subscription was removed in
        // onStop.
        setupListeners()
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the container open for the subscription added by the
        // next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun getFragmentName() = R.string.tariff_fragment_title

    private fun setupListeners() {
        // Work runs on the io scheduler, and results are delivered on the main thread so
        // updateViews can touch views. An error is logged and ends this subscription until the
        // next onStart.
        viewModel.viewState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    ErrorLogger.create(it,
                        TAG, "While observing viewState")
                },
                onNext = { viewState ->
                    updateViews(viewState)
                }
            ).addTo(disposables)
    }

    private fun setupView() {
        binding.electricityTariffGeneralList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = generalAdapter
        }

        binding.electricityTariffPricingList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = pricingAdapter
        }

        binding.electricityTariffExtraPricingList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = extraPricingAdapter
        }

        binding.electricityTariffStatusList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = statusAdapter
        }

        binding.electricityTariffObjectList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = objectAdapter
        }

        // Only the pricing list handles link clicks, opening the URL through the host activity;
        // the cast throws if the host is not MainActivity.
        pricingAdapter.setLinkClickDelegate {
            (requireActivity() as MainActivity).openUrlInChromeTabs(it)
        }
    }

    private fun updateViews(viewState: ElectricityTariffViewState) {
        binding.apply {
            when (viewState) {
                is ElectricityTariffViewState.Loading -> {
                    electricityTariffProgressBar.setVisible(true)
                    electricityTariffScrollContainer.setVisible(false)
                }
                is ElectricityTariffViewState.Error -> {
                    // On error both the progress bar and the content are hidden, so the screen
                    // stays blank.
                    electricityTariffProgressBar.setVisible(false)
                    electricityTariffScrollContainer.setVisible(false)
                }
                is ElectricityTariffViewState.Success -> {
                    // Returns to the top so a newly delivered tariff is read from its start.
                    electricityTariffScrollContainer.scrollTo(0, 0)

                    // A non-null string resource id wins over the raw name; for example, a null id
                    // with tariffName "Basic" shows "Basic".
                    electricityTariffName.text =
                        viewState.tariffNameResId?.let { getString(it) } ?: viewState.tariffName
                    electricityTariffPricingDisclaimer.text = getString(viewState.disclaimerResId)
                    // Rebuilt on every Success, replacing the previous span and text.
                    setSupportSpannable()

                    viewState.apply {
                        generalAdapter.setListItems(this.generalData)
                        pricingAdapter.setListItems(this.pricingData)
                    }

                    // With no extra pricing rows the whole card is set to GONE, so it takes no
                    // space in the layout.
                    if (viewState.extraPricingData.isNotEmpty()) {
                        electricityTariffExtraPricingCard.visibility = View.VISIBLE
                        viewState.apply {
                            extraPricingAdapter.setListItems(this.extraPricingData)
                        }
                    } else {
                        electricityTariffExtraPricingCard.visibility = View.GONE
                    }

                    viewState.apply {
                        statusAdapter.setListItems(this.statusData)
                        objectAdapter.setListItems(this.objectData)
                    }

                    // Content is revealed only after all lists have received their items.
                    electricityTariffProgressBar.setVisible(false)
                    electricityTariffScrollContainer.setVisible(true)

                    // Set again on each Success and replaces the earlier listener. A tap logs the
                    // event and then opens the energy URL.
                    electricityTariffTips.root.setOnClickListener {
                        firebaseLogUtils.logEvent("electricity_TP_efficiency_click")
                        (requireActivity() as MainActivity).openUrlInChromeTabs(getString(R.string.electric_url_energy))
                    }
                }
            }
        }
    }

    private fun setSupportSpannable() {
        val text = getString(R.string.electricity_tariff_support)
        val spannable = SpannableString(text)
        // The support string must contain the number. For example, in "Call 8404" the index is 5,
        // and the span covers 5 to 9.
        val beginning = text.indexOf("8404")

        // Makes the support phone number tappable, opening the dialer
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openDialer(requireContext(),"8404")
            }

            // Link colour without an underline, overriding the default ClickableSpan styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }

        // The end offset of beginning + 4 spans exactly the four digits, and EXCLUSIVE_EXCLUSIVE
        // keeps the span from growing if text is inserted at its edges.
        spannable.setSpan(clickableSpan, beginning, beginning + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.electricityTariffSupport.apply {
            this.text = spannable
            // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
            // highlight removes the coloured background shown while the link is pressed.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
