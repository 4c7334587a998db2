/*
 * Shows an operating-system update screen as a dialog fragment, filling its views once from
 * resource IDs held by OsUpdateViewModel. onCreateView inflates the binding, then onViewCreated
 * builds the view model before any setup runs, because every setup step reads binding and most
 * read viewModel. While the user scrolls, the toolbar close icon switches between a white and a
 * dark-blue drawable, and tapping it pops the navigation back stack. One button opens a shop URL
 * through MainActivity, the other navigates to an ID supplied by the view model, and each click
 * logs a named event.
 */
package lv.gardalix.manslattelecom.ui.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseBottomDialogFragment
import lv.gardalix.manslattelecom.databinding.FragmentUpdateSystemBinding
import lv.gardalix.manslattelecom.extensions.setTransparentBackground
import lv.gardalix.manslattelecom.extensions.setVisible
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import javax.inject.Inject

class OsUpdateFragment : BaseBottomDialogFragment(true) {

    companion object {
        private const val TAG = "OsUpdate"
    }

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUpdateSystemBinding

    /**
     * Must be injected before onViewCreated, which hands it to ViewModelProvider to build
     * viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: OsUpdateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default theme for STYLE_NORMAL; setStyle only takes effect when called
        // before the dialog is created, hence onCreate.
        setStyle(STYLE_NORMAL, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateSystemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel =
            ViewModelProvider(this, viewModelFactory)[OsUpdateViewModel::class.java]

        setupStyling()
        // Must come after the viewModel assignment above, since it and the setup methods it calls
        // read viewModel directly.
        subscribeToViewModel()
        setupCloseButton()
        firebaseLogUtils.logEvent("OS_open")
    }

    /**
     * The host activity must be MainActivity, or this cast throws.
     */
    private fun openWeb(messageTextUrl: String) {
        (activity as MainActivity).openUrlInChromeTabs(messageTextUrl)
    }

    private fun setupStyling() {
        setTransparentBackground()
        binding.osUpdateViewAppBar.outlineProvider = null
    }

    private fun setupCloseButton() {
        binding.osUpdateBottomButton.setVisible(false)
        binding.osViewToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        subscribeToScrollChange()
    }

    private fun subscribeToScrollChange() {
        // The icon turns dark blue once scrollY passes the header image height minus 75 pixels:
        // with a 600 px header, scrollY 526 gives dark blue and 525 or less gives white.
        binding.osUpdateScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY > binding.imageOsUpdateHead.height - 75) {
                binding.osViewToolbar.navigationIcon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_close_circle_dark_blue,
                        null
                    )
            } else {
                binding.osViewToolbar.navigationIcon =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_close_circle_white,
                        null
                    )
            }
        }
    }

    private fun setupPromoSection() {
        binding.viewOsUpdatePromoEshop.osUpdatePromoText.setHtmlText(
            getString(viewModel.discountPromotionSectionValues.promoTextHtml)
        )
        binding.viewOsUpdatePromoEshop.osUpdateButtonEshop.setOnClickListener {
            // The URL is read from its string resource on each click, not when the section is set
            // up.
            val url = getString(viewModel.discountPromotionSectionValues.eshopUrl)
            openWeb(url)
            firebaseLogUtils.logEvent("OS_eshop")
        }
        binding.viewOsUpdatePromoEshop.osUpdateButtonEshop.setText(viewModel.discountPromotionSectionValues.buttonTitle)
    }

    private fun setupHowToButton() {
        binding.howToUpgradeButton.setText(viewModel.updateHowToProperties.buttonTitleResource)
        binding.howToUpgradeButton.setOnClickListener {
            // The view model's layoutResource is passed straight to navigate as the navigation ID.
            findNavController().navigate(viewModel.updateHowToProperties.layoutResource)
            firebaseLogUtils.logEvent("OS_Instruction")
        }
    }

    /**
     * Subscribes to nothing: it reads each view-model value once and sets the views from resource
     * IDs, so later view-model changes are not shown; without a context the head image and alert
     * title are set to null.
     */
    private fun subscribeToViewModel() {
        binding.imageOsUpdateHead.setImageDrawable(context?.getDrawable(viewModel.headImage))
        binding.systemUpdateTitle.setText(viewModel.title)
        binding.systemUpdateDescription.setText(viewModel.description)
        // warningText.resourceID is a format string whose argument is filled by versionValue.
        binding.osUpdateAlertTitle.text = context?.getString(
            viewModel.warningText.resourceID,
            viewModel.warningText.versionValue
        )
        binding.osUpdateSubtitle.setText(viewModel.subtitleText)
        setupPromoSection()
        setupHowToButton()
    }
}
