/*
 * Base dialog fragment that builds a plain dialog with a no-title theme and receives an injected
 * logging object. On tablets in landscape it clears the window background, so the dialog draws
 * with a transparent backdrop.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.app.Dialog
import android.os.Bundle
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

open class BaseDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AppTheme_NoTitleBar)
        // Read from a boolean resource, so the value changes with resource qualifiers rather than
        // code.
        val isTabletLandscape = resources.getBoolean(R.bool.isTabletLandscape)
        if (isTabletLandscape) dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
}
