/*
 * Shows one chosen TV package with its monthly price and address, then loads and lists its charges
 * and the available TV packages. onViewCreated creates both adapters, wires them to the lists, and
 * only then hands the package and address from the arguments to the view model. The observer fills
 * the header on INITIAL_DATA_SET and requests the package list from there. Later states toggle the
 * progress bar and reveal both lists. Tapping a package that has a channel count opens the channel
 * screen.
 */
package lv.gardalix.manslattelecom.ui.tvpackages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialFadeThrough
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.uxcam.UXCam
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_tv_package.view.*
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.model.addressservices.Package
import lv.gardalix.manslattelecom.ui.tvpackages.TvPackageViewState.*
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.Quadruple

class TvPackageFragment : BaseCoroutineFragment(R.layout.fragment_tv_package) {

    /**
     * Argument keys: ADDRESS is plain text, while PACKAGE holds a Package serialized as JSON.
     */
    companion object {
        const val ADDRESS = "tv_packages_address"
        const val PACKAGE = "tv_packages_package"
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TvPackageViewModel::class.java)
    }

    /**
     * Both adapters are assigned in onViewCreated before setUpView reads them, so that order must
     * be kept.
     */
    private lateinit var chargeAdapter: TvPackageChargeAdapter
    private lateinit var tvPackageAdapter: TvPackageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        reenterTransition = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chargeAdapter = TvPackageChargeAdapter()
        tvPackageAdapter = TvPackageAdapter()

        setUpView()

        // Without arguments, setInitialData is never called, so INITIAL_DATA_SET is never reached
        // and the package list is never requested.
        arguments?.let { bundle ->
            val address = bundle.getString(ADDRESS)
            // Malformed JSON is logged and turns into null, so the view model still gets the
            // address and the package header stays empty.
            val pckg = bundle.getString(PACKAGE)?.let { json ->
                try {
                    Gson().fromJson(json, Package::class.java)
                } catch (e: JsonSyntaxException) {
                    ErrorLogger.create(e, TAG, "While deserializing Package")
                    null
                }
            }
            viewModel.setInitialData(pckg, address)
        }
    }

    override fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(requireView().tvPackageAddress)
        UXCam.occludeSensitiveView(requireView().tvPackageServiceName)
        UXCam.occludeSensitiveView(requireView().tvPackageServicePrice)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this, {
            when (it.state) {
                INITIAL_DATA_SET -> {
                    it.pckg?.let { pckg ->
                        requireView().tvPackageServiceName.text = pckg.title
                        val priceString = getString(R.string.payment_eur_monthly)
                        // The price is formatted with the device locale, so its decimal separator
                        // follows the device settings.
                        requireView().tvPackageServicePrice.text =
                            String.format(Locale.getDefault(), priceString, pckg.price)
                    }
                    it.address?.let { address ->
                        requireView().tvPackageAddress.text = address
                        requireView().tvPackageAddress.setVisible(true)
                    }

                    // The package list is requested only after the initial data has been applied
                    // to the header.
                    viewModel.getTvPackages()
                }
                TV_PACKAGES_LOADING -> {
                    requireView().tvPackageProgressBar.setVisible(true)
                }
                // An error only hides the spinner, so both lists stay hidden and show nothing.
                TV_PACKAGES_ERROR -> {
                    requireView().tvPackageProgressBar.setVisible(false)
                }
                TV_PACKAGES_SUCCESS -> {
                    requireView().tvPackageProgressBar.setVisible(false)
                    // The lists are shown here only after success, so an empty result still shows
                    // both lists with no rows.
                    requireView().tvPackageChargeList.setVisible(true)
                    requireView().tvPackageList.setVisible(true)

                    chargeAdapter.setListItems(it.chargeList)
                    tvPackageAdapter.setListItems(it.tvPackageList)
                }
                else -> {
                }
            }
        })
    }

    private fun setUpView() {
        requireView().tvPackageChargeList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = chargeAdapter
        }
        requireView().tvPackageList.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = tvPackageAdapter
        }
        // Items whose channel count is null are ignored, and the non-null count is repacked so the
        // navigation Quadruple's Int is non-nullable.
        tvPackageAdapter.setItemViewClickDelegate { itemData ->
            itemData.fourth?.let { channelCount ->
                navigateToTvChannels(
                    Quadruple(itemData.first, itemData.second, itemData.third, channelCount)
                )
            }
        }
    }

    private fun navigateToTvChannels(itemData: Quadruple<Long, String, String, Int>) {
        val params =
            Bundle().apply {
                putLong("tv_package_id", itemData.first)
                putString("tv_package_title_lv", itemData.second)
                putString("tv_package_title_ru", itemData.third)
                putInt("tv_package_channel_count", itemData.fourth)
            }
        // The analytics event is logged before navigation, so it is recorded once for each tap
        // that leads to the channel screen.
        analytics.logEvent("services_TV_Channels")
        navigate(R.id.action_tvPackageFragment_to_tvChannelFragment, params)
    }
}
