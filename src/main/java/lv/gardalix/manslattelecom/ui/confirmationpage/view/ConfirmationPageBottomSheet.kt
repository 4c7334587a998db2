/*
 * Hosts the confirmation page in a bottom sheet fragment whose only content is a Compose view. The
 * display data, the cancellable flag and the close callback come in through the constructor, and
 * cancellable is also passed on to the base fragment. The close action handed to the view runs the
 * caller's callback first and then dismisses the sheet.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageDisplay

class ConfirmationPageBottomSheet(
    private val viewModel: ConfirmationPageDisplay? = null,
    private val cancellable: Boolean = true,
    private val onClose: () -> Unit = {},
) : BaseCoroutineBottomSheetFragment(
    R.layout.fragment_full_compose,
    true,
    cancellable
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) without its view model and
        // callback: it closes, and a caller that still holds the confirmation shows it again.
        if (viewModel == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // With no view model nothing is drawn, because onCreate has already dismissed the
                // sheet in that case.
                ConfirmationPageView(viewModel ?: return@setContent, {
                    onClose()
                    dismiss()
                })
            }
        }
    }
}
