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
 * A sheet the system recreates has no view model and closes; the stop before the recreation has
 * already reported the close, so the parent sheet shows its own content.
 */
class ElectricityWidgetOnboardMoreInfoBottomSheet(
    private val viewModel: ElectricityWidgetOnboardViewModel? = null
) : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                viewModel?.let { ElectricityWidgetOnboardMoreInfoView(it, it::closeMoreInfoEvent) }
            }
        }
    }

    override fun onStop() {
        // Reports close on every stop, not only the close button, so back or swipe dismissals
        // reach the view model too.
        viewModel?.closeMoreInfoEvent()
        super.onStop()
    }
}
