/*
 * Shows one content offer in a collapsing-toolbar screen. On view creation it reads the offer id,
 * campaign type, customer number and a flag from the arguments and asks the view model to load
 * that offer. While started, it observes the view model's stream of (offer, translations) pairs on
 * the main thread and fills the titles, subtitle, poster, blurred background and action button.
 * Server translations win whenever their key is present, otherwise string resources are used. The
 * button either launches the HELIO_APP package (or its store page) when the flag is set, or opens
 * the offer URL.
 */
package lv.gardalix.manslattelecom.ui.contentoffers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import coil.load

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.abs

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.databinding.FragmentContentOffersBinding
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.contentoffers.model.ContentOffer
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.util.ErrorLogger
import lv.gardalix.manslattelecom.util.RoundingUtil

import unnamed.BlurTransformationCoil

class ContentOffersFragment : BaseFragment() {
    /**
     * Argument keys that callers must use when building this fragment's Bundle.
     */
    companion object {
        const val CONTENT_OFFER_ID = "content_offer_id"
        const val CAMPAIGN_TYPE = "campaign_type"
        const val CUSTOMER_NR = "customer_nr"
        const val TETPLUS_INTO_HELIO = "tetplus_into_helio"

        private const val TAG = "ContentOffersFragment"
        /**
         * Package looked up by openHelio to find a launch intent.
         */
        private const val HELIO_APP: String = "lv.gardalix.multiscreen"
        private const val TET_PLUS_APP: String = "tv.gardalix.app"
    }

    private lateinit var binding: FragmentContentOffersBinding
    private lateinit var viewModel: ContentOffersViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Copied from the arguments; chooses both the button label and what a click does. Stays false
     * when no arguments are given.
     */
    private var isTetPlusIncludedInHelioPackage = false

    /**
     * Holds the subscription made in onStart, so that onStop can drop it before the next start
     * subscribes again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContentOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment and built by the injected factory, so injection must have
        // happened before this line runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ContentOffersViewModel::class.java)

        // With no arguments nothing is requested and the flag stays false, but the view is still
        // set up.
        arguments?.let {
            isTetPlusIncludedInHelioPackage = it.getBoolean(TETPLUS_INTO_HELIO)

            viewModel.apply {
                // Missing values fall back to an empty id, customer number -1 and, by Bundle's
                // default, campaign type 0.
                getContentOffer(
                    offerId = it.getString(CONTENT_OFFER_ID, ""),
                    campaignType = it.getInt(CAMPAIGN_TYPE),
                    customerNr = it.getLong(CUSTOMER_NR, -1L)
                )
            }
        }

        setupView()
    }

    override fun onStart() {
        super.onStart()
        // Observing starts here and ends in onStop, so data is only applied while the fragment is
        // visible.
        subscribeToViewModel()
    }

    override fun onStop() {
        // clear disposes the current subscriptions but keeps the container usable, unlike dispose,
        // so the next onStart can add to it again.
        disposables.clear()
        super.onStop()
    }

    /**
     * Subscribe to view model and observe data
     */
    private fun subscribeToViewModel() {
        // Each item pairs the offer with a translation map that may be null. An error is only
        // logged and ends the stream, so the screen keeps whatever it last showed.
        viewModel.contentOfferData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ErrorLogger.create(it, TAG, "while observing content offer data") },
                onNext = { data -> setupData(data.first, data.second) }
            )
            .addTo(disposables)
    }

    /**
     *  Setup on fragment create level
     */
    private fun setupView() {
        binding.contentOffersToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.contentOffersAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val difference = abs(verticalOffset) - appBarLayout.totalScrollRange
            if (difference == 0) {
                // Fully collapsed: plain arrow, and the collapsing layout shows the title in the
                // toolbar.
                binding.contentOffersToolbar.navigationIcon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_arrow_back,
                        null
                    )
                binding.contentOffersCollapsingToolbarLayout.isTitleEnabled = true
            } else {
                // Any other position: circular arrow, and the toolbar title is hidden.
                binding.contentOffersToolbar.navigationIcon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_arrow_back_circular,
                        null
                    )
                binding.contentOffersCollapsingToolbarLayout.isTitleEnabled = false
            }
        })
    }

    /**
     * Setup Content offer data
     */
    private fun setupData(data: ContentOffer, translations: Map<String, String>?) {
        binding.apply {
            contentOffersCollapsingToolbarLayout.title = data.title
            contentOffersTitle.text = data.title
            contentOffersText.text = data.annotation
            // The subtitle depends only on the campaign type; see getCampaignTypeText.
            contentOffersSubtitle.text =
                getCampaignTypeText(data.campaignType, translations)
            // Setup for Button
            contentOffersOpenButton.text = prepareButtonTitle(data, isTetPlusIncludedInHelioPackage, translations)
            // The poster shows the big image as is, while the background below loads the same
            // image with a blur.
            contentOffersPoster.load(data.imageBig)
            contentOffersImage.apply {
                load(data.imageBig) {
                    transformations(BlurTransformationCoil(6, 0.3f))
                }
            }
            // The flag is read when the click happens, not when the listener is set, and the event
            // is logged before acting.
            contentOffersOpenButton.setOnClickListener {
                firebaseLogUtils.logEvent("tv_content_open_view_click_button")
                handleButtonAction(data.url, isHelio = isTetPlusIncludedInHelioPackage)
            }

            // Make visible poster and button
            contentOffersPosterCard.setVisible(true)
            contentOffersOpenButton.setVisible(true)
        }
    }

    private fun setupHelioButtonStyle() {
        binding.contentOffersOpenButton.setIconResource(R.drawable.ic_tet_tv_logo_small)
    }

    /**
     * The flag takes precedence over the URL. Without the flag and with a null URL, a click only
     * logs the event.
     */
    private fun handleButtonAction(tetPlusURL: String?, isHelio: Boolean) {
        when {
            isHelio -> { openHelio() }
            tetPlusURL != null -> { openWeb(tetPlusURL) }
            else -> {}
        }
    }


    /**
     * With the flag set, type 9 gives RENT_FROM and every other type gives OPEN. Without it, 7
     * gives OPEN, 8 SUBSCRIBE, 9 RENT_FOR with the price inserted, and any other type an empty
     * label. Each translation falls back to its string resource when missing.
     */
    private fun prepareButtonTitle(campaign: ContentOffer, isHelio: Boolean, translations: Map<String, String>?): String? {
        return if (isHelio) {
            if (campaign.campaignType == 9)
                translations?.get(ContentOfferTranslationKey.RENT_FROM.key) ?: getString(R.string.content_offers_rentFrom)
            else
                translations?.get(ContentOfferTranslationKey.OPEN.key) ?: getString(R.string.content_offers_open)
        } else {
            when (campaign.campaignType) {
                7 ->
                    translations?.get(ContentOfferTranslationKey.OPEN.key) ?: getString(R.string.content_offers_open)
                8 ->
                    translations?.get(ContentOfferTranslationKey.SUBSCRIBE.key) ?: getString(R.string.content_offers_subscribe)
                9 ->
                    if (translations != null)
                        // The "{{ amount }}" placeholder in the translation is replaced by the
                        // formatted price. If the map lacks the key, the resource text followed by
                        // a space and the price is used instead.
                        translations[ContentOfferTranslationKey.RENT_FOR.key]?.replace("{{ amount }}", formatPrice(campaign.price))
                            ?: "${getString(R.string.content_offers_rentFor)} ${formatPrice(campaign.price)}"
                    else
                        "${getString(R.string.content_offers_rentFor)} ${formatPrice(campaign.price)}"
                else -> ""
            }
        }
    }

    /**
     * A price that does not parse as a float yields an empty string, so a rent label then ends in
     * just a space. A parsable price is rounded to two decimals and followed by the currency
     * string.
     */
    private fun formatPrice(price: String): String {
        return price.toFloatOrNull()?.let {
            "${RoundingUtil.roundTwoDecimals(it)} ${getString(R.string.currency_eur)}"
        } ?: ""
    }

    private fun openHelio() {
        // This is null when the fragment has no activity or the package manager finds no
        // launchable package.
        val launchIntent: Intent? = activity?.packageManager?.getLaunchIntentForPackage(HELIO_APP)
        if (launchIntent == null) {
            // Without a launch intent, a view intent for the app's store page is opened instead.
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=lv.gardalix.multiscreen")))
        } else {
            startActivity(launchIntent)
        }
    }

    /**
     * Hands the URL to the hosting activity's custom tabs helper.
     */
    private fun openWeb(url: String) {
        (activity as MainActivity).openUrlInChromeTabs(url)
    }

    /**
     * Types 7 and 8 share the FILMS label, type 9 uses CINEMA, and any other type gets an empty
     * subtitle. Both lookups are null when translations is null.
     */
    private fun getCampaignTypeText(campaignType: Int, translations: Map<String, String>?): String {
        val cinema = translations?.get(ContentOfferTranslationKey.CINEMA.key)
        val films = translations?.get(ContentOfferTranslationKey.FILMS.key)

        return when (campaignType) {
            7, 8 ->
                films ?:
                getString(R.string.content_offers_tetPlusFilms)
            9 ->
                cinema ?:
                getString(R.string.content_offers_tetPlusCinema)
            else -> ""
        }
    }
}
