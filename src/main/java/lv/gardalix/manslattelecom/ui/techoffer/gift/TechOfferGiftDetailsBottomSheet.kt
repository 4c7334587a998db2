/*
 * Shows one gift's details in a Compose bottom sheet, opens its links in the host MainActivity's
 * Chrome tabs, and tells the view model when the gift closes. The gift and view model come only
 * through the constructor. An instance rebuilt by the framework has neither, so it dismisses
 * itself in onCreate.
 */
package lv.gardalix.manslattelecom.ui.techoffer.gift

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.BaseCoroutineBottomSheetFragment
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity
import lv.gardalix.manslattelecom.ui.techoffer.TechOfferViewModel
import lv.gardalix.manslattelecom.ui.techoffer.models.LocalizedTechOfferGift

class TechOfferGiftDetailsBottomSheet(private val gift: LocalizedTechOfferGift? = null, private val viewModel: TechOfferViewModel? = null) : BaseCoroutineBottomSheetFragment(
    R.layout.fragment_full_compose, true, true) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) without its gift and view model:
        // it closes, and the recreated offer screen opens the gift again on a tap.
        if (gift == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super builds the dialog. Theme 0 keeps the default theme for
        // STYLE_NORMAL.
        setStyle(DialogFragment.STYLE_NORMAL, 0)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it lives
            // exactly as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Nothing is drawn if gift is null. The link callback casts the activity, so this
                // sheet must be hosted in MainActivity.
                TechOfferGiftView(
                    gift ?: return@setContent,
                    { url -> (requireActivity() as MainActivity).openUrlInChromeTabs(url) },
                    { viewModel?.closeGift() }
                )
            }
        }
    }

    override fun onStop() {
        // isRemoving is true only while the fragment is being removed, for example when dismissed.
        // Backgrounding the app therefore does not close the gift in the view model.
        if (isRemoving) viewModel?.closeGift()
        super.onStop()
    }
}
