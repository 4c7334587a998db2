/*
 * Shows a caller-supplied ComposeView inside an AlertDialog whose window dims what is behind it
 * and has a transparent background. The view and an optional Context come in through the
 * constructor. onCreate closes the fragment when the view is missing, and onCreateDialog builds
 * the dialog around the view, using the fragment's own context when none was given.
 */
package lv.gardalix.manslattelecom.ui.alert

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment

class AlertWithComposeContentFragment(
    private val context: Context? = null,
    private val composeView: ComposeView? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (rotation, process restore) without its content: it closes.
        if (composeView == null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context ?: requireContext())
        builder.setView(composeView)

        val alertDialog: AlertDialog = builder.create()

        alertDialog.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A transparent window background lets the Compose content draw its own background and
            // shape instead of the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return alertDialog
    }

    /**
     * Public way for callers holding the fragment to close it.
     */
    fun dismissDialog() {
        dismiss()
    }
}
