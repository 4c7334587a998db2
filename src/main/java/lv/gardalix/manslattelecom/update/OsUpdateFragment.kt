/*
 * Shows an OS update dialog and fills its image, texts, promotion and how-to link from values held
 * by OsUpdateViewModel. onViewCreated gets the view model first, because the setup helpers read
 * its values directly and do not observe them. While the user scrolls, the toolbar close icon
 * switches between a dark and a white drawable. The switch point depends on the height of the head
 * image. Taps on the shop and how-to buttons either open a link through the host activity or
 * navigate, and each tap logs an event.
 */
package lv.gardalix.manslattelecom.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.activity.MainActivity
import lv.gardalix.manslattelecom.extension.setTransparentBackground
import lv.gardalix.manslattelecom.extension.setVisible
import lv.gardalix.manslattelecom.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.ui.HtmlTextView

class OsUpdateFragment : BaseBottomDialogFragment(true) {
    private lateinit var viewModel: OsUpdateViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 lets DialogFragment pick a default theme for the normal style.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_update_system, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before subscribeToViewModel, whose setters read viewModel right away.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OsUpdateViewModel::class.java)
        setupStyling()
        subscribeToViewModel()
        setupCloseButton()
        firebaseLogUtils.logEvent("OS_open")
    }

    /**
     * Casts the host activity to MainActivity and hands it the URL to open in a browser tab.
     */
    private fun openWeb(url: String) {
        (activity as MainActivity).openUrlInChromeTabs(url)
    }

    private fun setupStyling() {
        setTransparentBackground()
        // A null outline provider stops the app bar from casting an elevation shadow.
        requireView().findViewById<AppBarLayout>(R.id.osUpdateViewAppBar).outlineProvider = null
    }

    private fun setupCloseButton() {
        val bottomButton = requireView().findViewById<MaterialButton>(R.id.osUpdateBottomButton)
        // The bottom button stays hidden, so the dialog is closed through the toolbar navigation
        // icon, which pops the back stack.
        bottomButton.setVisible(false)

        requireView().findViewById<MaterialToolbar>(R.id.osViewToolbar).setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        subscribeToScrollChange()
    }

    private fun subscribeToScrollChange() {
        requireView().findViewById<NestedScrollView>(R.id.osUpdateScrollView).setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > requireView().findViewById<ImageView>(R.id.imageOsUpdateHead).height - 75) {
                requireView().findViewById<MaterialToolbar>(R.id.osViewToolbar).navigationIcon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_close_circle_dark_blue,
                        null
                    )
            } else {
                requireView().findViewById<MaterialToolbar>(R.id.osViewToolbar).navigationIcon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_close_circle_white,
                        null
                    )
            }
        }
    }

    /**
     * The promo text, shop URL and button title are string resource ids from the view model,
     * resolved with getString when this runs.
     */
    private fun setupPromoSection() {
        val promoSection = requireView().findViewById<View>(R.id.viewOsUpdatePromoEshop)

        promoSection.findViewById<HtmlTextView>(R.id.osUpdatePromoText).setHtmlText(
                getString(
                    viewModel.discountPromotionSectionValues.promoTextHtml,
                )
        )

        promoSection.findViewById<MaterialButton>(R.id.osUpdateButtonEshop).setOnClickListener {
            this.openWeb(getString(viewModel.discountPromotionSectionValues.eshopUrl))
            firebaseLogUtils.logEvent("OS_eshop")
        }
        promoSection.findViewById<MaterialButton>(R.id.osUpdateButtonEshop).setText(viewModel.discountPromotionSectionValues.buttonTitle)
    }

    private fun setupHowToButton() {
        requireView().findViewById<TextView>(R.id.howToUpgradeButton).setText(viewModel.updateHowToProperties.buttonTitleResource)
        requireView().findViewById<TextView>(R.id.howToUpgradeButton).setOnClickListener {
            // layoutResource is passed to the navigation controller as a destination or action id.
            findNavController().navigate(viewModel.updateHowToProperties.layoutResource)
            firebaseLogUtils.logEvent("OS_Instruction")
        }
    }

    /**
     * Reads each view-model value once. Later changes in the view model do not reach these views.
     */
    private fun subscribeToViewModel() {
        requireView().findViewById<ImageView>(R.id.imageOsUpdateHead).setImageDrawable(
            context?.getDrawable(
            viewModel.headImage)
        )

        requireView().findViewById<TextView>(R.id.systemUpdateTitle).setText(viewModel.title)

        requireView().findViewById<TextView>(R.id.systemUpdateDescription).setText(
            viewModel.description)

        requireView().findViewById<TextView>(R.id.osUpdateAlertTitle).text =
            context?.getString(viewModel.warningText.resourceID, viewModel.warningText.versionValue)

        requireView().findViewById<TextView>(R.id.osUpdateSubtitle).setText(
            viewModel.subtitleText)

        setupPromoSection()
        setupHowToButton()
    }

    companion object {
        private const val TAG = "OsUpdate"
    }
}
