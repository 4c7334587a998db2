/*
 * Hosts the NoElectricity Compose screen inside a fragment. The screen's action reads the apply
 * URL from string resources and opens it in Chrome tabs through the hosting activity.
 */
package lv.gardalix.manslattelecom.ui.electricity.noelectricity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseFragment
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class NoElectricityFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // fragment's view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                NoElectricity { openElectricityWebPage() }
            }
        }
    }

    private fun openElectricityWebPage() {
        // The cast below requires the fragment to be hosted by MainActivity, otherwise it throws
        // ClassCastException.
        val electricityWebPageUrl = getString(R.string.no_electricity_apply_url)
        (requireActivity() as MainActivity).openUrlInChromeTabs(electricityWebPageUrl)
    }

    companion object {
        fun newInstance() = NoElectricityFragment()
    }
}
