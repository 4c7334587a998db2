/*
 * Base bottom-sheet dialog fragment that injects its dependencies on attach, fully expands the
 * sheet each time the dialog is shown, and, when built with fullScreen, stretches the sheet to its
 * parent's height. onAttach injects before the base class attaches, so firebaseLogUtils is set for
 * every later callback. onViewCreated installs a show listener that expands the sheet, and onStart
 * resizes it on every start. Helpers hide the soft keyboard and resolve the activity's
 * NavController.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import lv.gardalix.manslattelecom.util.FirebaseLogUtils

open class BaseBottomDialogFragment(private val fullScreen: Boolean) : BottomSheetDialogFragment() {
    /**
     * Filled by AndroidSupportInjection in onAttach; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When getDialog() is null, no show listener is installed and the sheet keeps its default
        // state.
        dialog?.let {
            openFullLayout(it)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun openFullLayout(it: Dialog) {
        // The lookup runs when the dialog is shown, so the Material sheet container already
        // exists; setting a listener here replaces any earlier show listener on this dialog.
        it.setOnShowListener { di ->
            val layout =
                (di as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            layout?.let { v ->
                val behaviour = BottomSheetBehavior.from<View>(v)
                // Expanding skips the collapsed peek state, so the sheet opens showing its full
                // content.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            // Each ?. step skips silently when the dialog, container or params are missing; only
            // the existing params object is changed.
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            view?.let { v ->
                v.post {
                    // These casts assume the view sits in a CoordinatorLayout child driven by a
                    // BottomSheetBehavior; any other parent throws ClassCastException.
                    val parent = v.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                    // With the peek height equal to the content height, the collapsed sheet still
                    // shows the whole view.
                    bottomSheetBehavior.peekHeight = v.measuredHeight
                }
            }
        }
    }

    fun hideKeyboard() {
        // Does nothing when the fragment has no context or no view, so it is harmless before
        // attach or after the view is destroyed.
        context?.let { ctx ->
            view?.let { v ->
                (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    v.windowToken, 0
                )
            }
        }
    }

    fun findNavController(): NavController {
        val activity = requireActivity()
        // Resolves through the hosting activity's nav_host_frag view; requireActivity throws
        // IllegalStateException if the fragment is not attached.
        return Navigation.findNavController(activity, lv.gardalix.manslattelecom.R.id.nav_host_frag)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
