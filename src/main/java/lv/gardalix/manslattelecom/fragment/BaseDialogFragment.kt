/*
 * Base for plain dialog fragments with injected logging. It builds a dialog in the no-title app
 * theme, gives the window a transparent background on tablets in landscape, and shows a short info
 * popup for a string resource.
 */
package lv.gardalix.manslattelecom.fragment

import android.app.Dialog
import android.os.Bundle

import androidx.annotation.StringRes

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.util.FirebaseLogUtils
import lv.gardalix.smarthome.dialogs.showInfoPopup

open class BaseDialogFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AppTheme_NoTitleBar)
        // The transparent background is applied only when the tablet-landscape boolean resource is
        // true; on other configurations the theme's window background stays.
        if (resources.getBoolean(R.bool.isTabletLandscape)) {
            if (dialog.window != null) {
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        return dialog
    }

    protected fun showShortDialogMessage(@StringRes stringResId: Int) {
        showInfoPopup(this, requireActivity(), stringResId)
    }
}
