/*
 * Shows the electricity widget onboarding as a Compose dialog and turns each state the view model
 * emits into a sheet action. onCreateView starts observing before it builds the view. Each emitted
 * state then opens the more-info sheet, closes it, or dismisses this dialog. The
 * moreInfoBottomSheet reference is shared by the show and hide paths, so at most one child sheet
 * is open.
 */
package lv.gardalix.manslattelecom.ui.onboard.mainview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardState
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel
import lv.gardalix.manslattelecom.ui.onboard.moreinfo.ElectricityWidgetOnboardMoreInfoBottomSheet

class ElectricityWidgetOnboardBottomSheet : BaseDialogFragment() {

    private var moreInfoBottomSheet: ElectricityWidgetOnboardMoreInfoBottomSheet? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built on first access, after injection has set viewModelFactory. It is
     * scoped to this fragment, so the child sheet gets the same instance.
     */
    private val viewModel: ElectricityWidgetOnboardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ElectricityWidgetOnboardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        observeLiveData()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectricityWidgetOnboardMainView(viewModel)
            }
        }
    }

    fun observeLiveData() {
        viewModel.viewState.observe(this) {
            when (it.state) {
                ElectricityWidgetOnboardState.DefaultState -> {
                    // DefaultState notifies the view model through onViewLoaded, then closes any
                    // open more-info sheet.
                    viewModel.onViewLoaded()
                    hideMoreInfo()
                }
                ElectricityWidgetOnboardState.MoreInformation -> showMoreInfo()
                ElectricityWidgetOnboardState.CloseOnboard -> {
                    dismiss()
                }
            }
        }
    }

    private fun showMoreInfo() {
        // Only one more-info sheet is shown at a time
        if (moreInfoBottomSheet == null) {
            // The child sheet is given this view model directly and is shown on the parent
            // fragment manager, beside this dialog rather than inside it.
            moreInfoBottomSheet = ElectricityWidgetOnboardMoreInfoBottomSheet(viewModel).also {
                it.show(parentFragmentManager, null)
            }
        }
    }

    private fun hideMoreInfo() {
        moreInfoBottomSheet?.let {
            it.dismiss()
            // Clearing the reference lets a later MoreInformation state open a new sheet.
            moreInfoBottomSheet = null
        }
    }
}
