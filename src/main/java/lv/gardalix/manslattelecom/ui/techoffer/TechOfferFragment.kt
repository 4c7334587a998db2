/*
 * Shows one technical offer (a device for sale), read as JSON from the fragment arguments, and
 * draws it from the view model's view state rather than from the parsed object directly.
 * onViewCreated parses the JSON and passes the result to the view model; observeLiveData then
 * reacts to each state. InitialData fills the product screen and asks for the saved credit limit,
 * CreditLimit switches the credit-limit panel between its prompt and value forms, and Gift opens a
 * details bottom sheet. Clicks open the credit-limit sheet or the product page in a browser tab,
 * and closing a bottom sheet triggers a fresh credit-limit request.
 */
package lv.gardalix.manslattelecom.ui.techoffer

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.picasso.Picasso
import com.uxcam.UXCam
import java.util.Locale
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineFragment
import lv.gardalix.manslattelecom.data.responses.specialoffer.CreditLimitResponseData
import lv.gardalix.manslattelecom.databinding.FragmentTechOfferBinding
import lv.gardalix.manslattelecom.databinding.ViewTechOfferCreditLimitBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.creditlimit.CreditLimitBottomSheet
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.networkmanagement.shared.CustomBottomSheetDismissCallback
import lv.gardalix.manslattelecom.ui.techoffer.gift.TechOfferGiftAdapter
import lv.gardalix.manslattelecom.ui.techoffer.gift.TechOfferGiftDetailsBottomSheet
import lv.gardalix.manslattelecom.ui.techoffer.models.LocalizedTechOfferGiftList
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferAsset
import lv.gardalix.manslattelecom.ui.techoffer.models.TechOfferSpecification
import lv.gardalix.manslattelecom.util.ErrorLogger

class TechOfferFragment : BaseCoroutineFragment(R.layout.fragment_tech_offer),
    CustomBottomSheetDismissCallback {

    /**
     * Set in onCreateView and read by every render method, so none of them may run before the view
     * is inflated.
     */
    private lateinit var binding: FragmentTechOfferBinding
    /**
     * Inflated without attaching to the container; the credit-limit widgets this class changes are
     * reached through binding.techOfferCreditLimit instead.
     */
    private lateinit var bindingCreditLimit: ViewTechOfferCreditLimitBinding
    private lateinit var specAdapter: TechOfferSpecAdapter
    private lateinit var giftAdapter: TechOfferGiftAdapter

    /**
     * Non-null while a gift sheet opened here is tracked, so repeated Gift states do not stack
     * sheets; cleared when InitialData arrives.
     */
    private var giftBottomSheet: TechOfferGiftDetailsBottomSheet? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that viewModelFactory, injected after construction, is set before the first access
     * creates the view model.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(TechOfferViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTechOfferBinding.inflate(inflater, container, false)
        bindingCreditLimit = ViewTechOfferCreditLimitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both adapters are created before the lists are wired and before any state is rendered,
        // because setUpSpecifications and setUpGifts push items into them.
        specAdapter = TechOfferSpecAdapter()
        giftAdapter = TechOfferGiftAdapter().also {
            // A tapped gift is only logged and forwarded; the sheet itself is opened by the Gift
            // branch of observeLiveData.
            it.setItemViewClickDelegate { gift ->
                logEvent("bonus_selected")
                viewModel.openGift(gift)
            }
        }

        binding.techOfferSpecList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = specAdapter
        }

        binding.techOfferGiftList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = giftAdapter
        }

        // With no arguments, setInitialData is never called; a missing key gives Gson a null
        // string, which yields null, and malformed JSON is logged and also becomes null.
        arguments?.apply {
            val json = getString(TECH_OFFER_ASSET)
            val techOffer = try {
                Gson().fromJson(
                    json,
                    TechOfferAsset::class.java
                )
            } catch (e: JsonSyntaxException) {
                ErrorLogger.create(e, TAG, "While deserializing TechOfferAsset")
                null
            }
            viewModel.setInitialData(techOffer)
        }
    }

    override fun setClickListeners() {
        binding.techOfferCreditLimit.techOfferCreditLimitButton.setOnClickListener { navigateToCreditLimit() }
        binding.techOfferOrderButton.setOnClickListener { openStorePage() }
        binding.techOfferMoreInfo.setOnClickListener { openMoreInformation() }
    }

    override fun occludeSensitiveViews() {
        UXCam.occludeSensitiveView(binding.techOfferCreditLimit.techOfferCreditLimitValue)
    }

    override fun observeLiveData() {
        viewModel.viewState.observe(this) { data ->
            when (data.state) {
                TechOfferViewState.InitialData -> {
                    // A null techOffer skips rendering, but the credit-limit request and sheet
                    // cleanup still run.
                    data.techOffer?.let { techOffer -> setUpView(techOffer) }
                    viewModel.getSavedCreditLimit()
                    if (giftBottomSheet != null) {
                        giftBottomSheet?.dismiss()
                        giftBottomSheet = null
                    }
                }
                TechOfferViewState.CreditLimit -> setUpCreditLimit(data.creditLimit)
                TechOfferViewState.Gift -> data.selectedGift?.let {
                    // Only the first Gift emission opens a sheet; later ones are ignored until
                    // InitialData resets the field.
                    if (giftBottomSheet == null) {
                        giftBottomSheet = TechOfferGiftDetailsBottomSheet(it, viewModel)
                        giftBottomSheet?.show(parentFragmentManager, TECH_OFFER_GIFT_FRAGMENT_TAG)
                    }
                }
                else -> Unit
            }
            // Runs after every state, whichever branch was taken, so the panel always follows
            // showCreditCheck.
            binding.techOfferCreditLimit.root.visibility =
                if (data.showCreditCheck) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called when a bottom sheet closes; re-reading the saved limit lets a limit obtained in the
     * credit-limit sheet appear here.
     */
    override fun onBottomSheetDismiss() {
        // refresh credit limit
        viewModel.getSavedCreditLimit()
    }

    private fun setUpView(techOffer: TechOfferAsset) {
        binding.techOfferProductTitle.text = techOffer.name

        val splitPaymentMessageResId =
            when {
                !techOffer.dmPrice36.isNullOrEmpty() -> R.string.tech_offer_split_payment_36_months
                !techOffer.dmPrice24.isNullOrEmpty() -> R.string.tech_offer_split_payment_24_months
                !techOffer.dmPrice18.isNullOrEmpty() -> R.string.tech_offer_split_payment_18_months
                !techOffer.dmPrice12.isNullOrEmpty() -> R.string.tech_offer_split_payment_12_months
                else -> null
            }
        if (splitPaymentMessageResId != null) {
            binding.techOfferSplitPayment.text = getString(splitPaymentMessageResId)
        }
        binding.techOfferSplitPayment.visibility =
            if (splitPaymentMessageResId != null) View.VISIBLE else View.GONE

        techOffer.mpn?.let { binding.techOfferProductCode.text = it }
        binding.techOfferProductCode.visibility =
            if (techOffer.mpn != null) View.VISIBLE else View.GONE

        // The split-payment visibility chosen above decides the price layout: monthly plus full
        // price, or the full price alone in the large slot with a caption.
        if (binding.techOfferSplitPayment.visibility == View.VISIBLE) {
            setUpMonthlyPrice(techOffer)
            setUpFullPrice(techOffer)
            binding.priceCaptionOnLargeFullPrice.visibility = View.GONE
        } else {
            setupLargeFullPrice(techOffer)
            binding.priceCaptionOnLargeFullPrice.visibility = View.VISIBLE
            binding.priceCaptionOnLargeFullPrice.text = getString(R.string.special_offer_price_caption)
        }

        setUpSpecifications(techOffer.specList)

        setUpGifts(techOffer.localizedGifts)

        // The placeholder shows while the image loads.
        Picasso.get()
            .load(techOffer.imageUrl)
            .placeholder(R.drawable.placeholder_special_offer)
            .into(binding.techOfferProductImage)

        binding.techOfferCreditLimit.techOfferCreditLimitBadge.setImageResource(R.drawable.ic_badge_zero_percent_lv)

        // The view analytics event is sent only when the offer has an accounting code.
        techOffer.accountingCode?.let { logTechOfferEvent("single_technical_offer", it) }
    }

    private fun setUpMonthlyPrice(techOffer: TechOfferAsset) {
        // A null period price hides the monthly price view and leaves its text unchanged.
        val monthlyPrice = techOffer.dmPriceForPeriod?.toFloat()
        if (monthlyPrice != null) {
            binding.techOfferMonthlyPrice.text = getString(
                R.string.special_offer_price_eur_monthly,
                "%.2f".format(Locale.getDefault(), monthlyPrice)
            )
        }
        binding.techOfferMonthlyPrice.visibility =
            if (monthlyPrice != null) View.VISIBLE else View.GONE

        // A discount means the current price is below the list price, e.g. 19.99 against 24.99
        // turns the price red and shows 24.99 struck through.
        if (hasMonthlyPriceDiscount(techOffer)) {
            val oldMonthlyPrice = techOffer.msrpPriceForPeriod?.toFloat()

            with(binding.techOfferMonthlyPrice)
            {
                setTextColor(resources.getColor(R.color.tet_accent_red, null))
            }

            with(binding.techOfferOldMonthlyPrice) {
                text = getString(
                    R.string.special_offer_price_eur_monthly,
                    "%.2f".format(Locale.getDefault(), oldMonthlyPrice)
                )
                setVisible(true)
                // OR adds the strike-through flag and keeps any flags already set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            with(binding.techOfferMonthlyPrice) {
                // Restores the normal colour so a view reused after a discounted render does not
                // stay red.
                setTextColor(resources.getColor(R.color.text_color_primary, null))
            }

            with(binding.techOfferOldMonthlyPrice) {
                setVisible(false)
            }
        }
    }

    /**
     * Writes the one-off price under the monthly price; the discount check and styling follow the
     * same pattern as setUpMonthlyPrice, using price and msrpPrice.
     */
    private fun setUpFullPrice(techOffer: TechOfferAsset) {
        val fullPrice = techOffer.price?.toFloat()

        binding.techOfferFullPrice.text = getString(
            R.string.tech_offer_full_price,
            "%.2f".format(Locale.getDefault(), fullPrice)
        )

        if (hasFullPriceDiscount(techOffer)) {
            val oldFullPrice = techOffer.msrpPrice?.toFloat()

            with(binding.techOfferFullPrice)
            {
                setTextColor(resources.getColor(R.color.tet_accent_red, null))
            }

            with(binding.techOfferOldFullPrice) {
                text = getString(
                    R.string.special_offer_price_eur,
                    "%.2f".format(Locale.getDefault(), oldFullPrice)
                )
                setVisible(true)
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            with(binding.techOfferFullPrice) {
                setTextColor(resources.getColor(R.color.text_color_primary, null))
            }

            with(binding.techOfferOldFullPrice) {
                setVisible(false)
            }
        }
    }

    /**
     * Used when there is no split payment: the large monthly-price views carry the one-off price
     * and the separate full-price row is hidden.
     */
    private fun setupLargeFullPrice(techOffer: TechOfferAsset) {
        binding.techOfferFullPrice.visibility = View.GONE

        val monthlyPrice = techOffer.price?.toFloat()
        binding.techOfferMonthlyPrice.text = getString(
            R.string.special_offer_price_eur,
            "%.2f".format(Locale.getDefault(), monthlyPrice)
        )
        binding.techOfferMonthlyPrice.visibility = View.VISIBLE
        if (hasFullPriceDiscount(techOffer)) {
            val fullPrice = techOffer.msrpPrice?.toFloat()
            with(binding.techOfferMonthlyPrice) {
                setTextColor(resources.getColor(R.color.tet_accent_red, null))
            }

            with(binding.techOfferOldMonthlyPrice) {
                text = getString(
                    R.string.special_offer_price_eur,
                    "%.2f".format(Locale.getDefault(), fullPrice)
                )
                setVisible(true)
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            with(binding.techOfferMonthlyPrice) {
                setTextColor(resources.getColor(R.color.text_color_primary, null))
            }

            with(binding.techOfferOldMonthlyPrice) {
                setVisible(false)
            }
        }
    }

    /**
     * Both strings must be non-empty before parsing; equal prices return false, so no
     * strike-through is shown.
     */
    private fun hasMonthlyPriceDiscount(techOffer: TechOfferAsset): Boolean {
        val monthlyPriceString = techOffer.dmPriceForPeriod
        val oldMonthlyPriceString = techOffer.msrpPriceForPeriod

        return !monthlyPriceString.isNullOrEmpty() &&
                !oldMonthlyPriceString.isNullOrEmpty() &&
                (monthlyPriceString.toFloat() < oldMonthlyPriceString.toFloat())
    }

    /**
     * Same rule as hasMonthlyPriceDiscount, applied to the one-off price and its list price.
     */
    private fun hasFullPriceDiscount(techOffer: TechOfferAsset): Boolean {
        val fullPriceString = techOffer.price
        val oldFullPriceString = techOffer.msrpPrice

        return !fullPriceString.isNullOrEmpty() &&
                !oldFullPriceString.isNullOrEmpty() &&
                (fullPriceString.toFloat() < oldFullPriceString.toFloat())
    }

    private fun setUpSpecifications(specList: List<TechOfferSpecification>) {
        // Only entries whose language is "lv" reach the adapter; other languages are dropped.
        specAdapter.setListItems(specList.filter { it.language == "lv" })
    }

    private fun setUpCreditLimit(creditLimit: CreditLimitResponseData?) {
        // A null limit or an available limit of exactly 0f shows the prompt with its button
        // instead of a value.
        if (creditLimit == null || creditLimit.limitAvailable == 0f) {
            // prepare view for fetching data
            with(binding.techOfferCreditLimit) {
                techOfferCreditLimitTitle.setVisible(true)
                techOfferCreditLimitButton.setVisible(true)
                techOfferCreditLimitAvailable.setVisible(false)
                techOfferCreditLimitValue.setVisible(false)
            }

            return
        }
        // A positive limit replaces the prompt with the formatted amount, which
        // occludeSensitiveViews hides from session recording.
        binding.techOfferCreditLimit.apply {
            techOfferCreditLimitTitle.setVisible(false)
            techOfferCreditLimitButton.setVisible(false)
            techOfferCreditLimitAvailable.setVisible(true)
            techOfferCreditLimitValue.setVisible(true)
            techOfferCreditLimitValue.text = creditLimit.limitAvailableFormatted()
        }
    }

    private fun navigateToCreditLimit() {
        logEvent("payment_limit")
        // The target fragment and request code link the sheet back to this fragment.
        CreditLimitBottomSheet()
            .apply {
                setTargetFragment(this@TechOfferFragment, CREDIT_LIMIT_REQUEST_CODE)
            }
            .show(parentFragmentManager, CREDIT_LIMIT_FRAGMENT_TAG)
    }

    private fun openStorePage() {
        // Reads the last emitted state; with no offer or no productUrl, nothing opens.
        viewModel.viewState.value?.techOffer?.let { techOffer ->
            techOffer.accountingCode?.let { logTechOfferEvent("single_technical_offer_order", it) }
            // Tracking parameters are appended as a new query string starting with "?".
            techOffer.productUrl?.let { baseUrl ->
                val urlWithUtmParameters = "$baseUrl" +
                        "?utm_source=mTet_app&utm_medium=specialoffer_order&utm_campaign=general"
                (requireActivity() as MainActivity).openUrlInChromeTabs(urlWithUtmParameters)
            }
        }
    }

    /**
     * Logs its event before checking the state, so it is sent even when no page opens.
     */
    private fun openMoreInformation() {
        logEvent("eshop_link_selected")
        viewModel.viewState.value?.techOffer?.let { techOffer ->
            techOffer.productUrl?.let { baseUrl ->
                val urlWithUtmParameters = "$baseUrl" +
                        "?utm_source=mTet_app&utm_medium=specialoffer_more_information&utm_campaign=general"
                (requireActivity() as MainActivity).openUrlInChromeTabs(urlWithUtmParameters)
            }
        }
    }

    /**
     * Wraps the accounting code in a bundle under a fixed key so both offer events carry it.
     */
    private fun logTechOfferEvent(event: String, accountingCode: String) {
        val params = Bundle().apply {
            putString("kvr_offer_id", accountingCode)
        }

        logEvent(event, params)
    }

    /**
     * Everything is hidden first, so a later render with no visible gifts leaves the section
     * hidden.
     */
    private fun setUpGifts(giftsData: LocalizedTechOfferGiftList?) {
        binding.techOfferGiftList.setVisible(false)
        binding.techOfferGiftDivider.setVisible(false)
        binding.techOfferGiftTitle.setVisible(false)

        val gifts = giftsData?.gifts ?: return

        // Gifts marked hidden are dropped; if none remain, the section stays hidden and the
        // adapter keeps its old items.
        val visibleGifts = gifts.filter { !it.isHidden }
        if (visibleGifts.isEmpty()) {
            return
        }

        binding.techOfferGiftList.setVisible(true)
        binding.techOfferGiftDivider.setVisible(true)
        binding.techOfferGiftTitle.setVisible(true)
        giftAdapter.setListItems(visibleGifts)
    }

    companion object {
        /**
         * Public so callers can put the offer JSON into the arguments under this key.
         */
        const val TECH_OFFER_ASSET = "tech_offer_asset"
        private const val CREDIT_LIMIT_FRAGMENT_TAG = "credit-limit-bottom-sheet"
        private const val TECH_OFFER_GIFT_FRAGMENT_TAG = "tech-offer-gift-details-bottom-sheet"
        private const val CREDIT_LIMIT_REQUEST_CODE = 2400
    }
}
