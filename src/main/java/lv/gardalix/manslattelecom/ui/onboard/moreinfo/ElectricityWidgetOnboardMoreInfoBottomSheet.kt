package lv.gardalix.manslattelecom.ui.onboard.moreinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import lv.gardalix.manslattelecom.base.fragment.BaseDialogFragment
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel

/**
 * Uses the parent sheet's view model directly; closing reports back through closeMoreInfoEvent.
 */
class ElectricityWidgetOnboardMoreInfoBottomSheet(
    private val viewModel: ElectricityWidgetOnboardViewModel
) : BaseDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectricityWidgetOnboardMoreInfoView(viewModel, viewModel::closeMoreInfoEvent)
            }
        }
    }

    override fun onStop() {
        // Reports close on every stop, not only the close button, so back or swipe dismissals
        // reach the view model too.
        viewModel.closeMoreInfoEvent()
        super.onStop()
    }
}
