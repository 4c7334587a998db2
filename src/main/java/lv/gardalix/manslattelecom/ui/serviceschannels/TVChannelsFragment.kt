/*
 * Hosts a Compose screen for one TV package's channel list, using a view model built from the
 * injected factory and fed the package arguments.
 */
package lv.gardalix.manslattelecom.ui.serviceschannels

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment

class TVChannelsFragment: BaseComposeFragment() {

    companion object {
        const val TVPackageId = "tvPackageId"
        const val TVPackageTitle = "tvPackageTitle"
    }

    /**
     * Lazy, so the factory is read only on first use, after injection has set it.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[TVChannelsViewModel::class.java]
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory


    @Composable
    override fun Content() {
        // Runs on each composition, so the view model gets the id and title before the view is
        // built; a missing argument sets null.
        viewModel.packageId = arguments?.getString(TVPackageId)
        viewModel.packageTitle = arguments?.getString(TVPackageTitle)

        TVChannelsView(viewModel)
    }
}
