/*
 * Base for bottom-sheet dialogs. Dependencies are injected on attach, and the sheet is expanded
 * each time the dialog is shown. In full-screen mode, onStart also stretches the sheet to its
 * parent's height and sets the peek height to the content's measured height. Because onAttach runs
 * before onViewCreated and onStart, the logging field is set before those steps run. Helpers cover
 * keyboard hiding, a light status bar, blocking cancel and finding the activity's navigation
 * controller.
 */
package lv.gardalix.manslattelecom.fragment

import android.app.Activity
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

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

/**
 * this class handle some extra properties that will be applied for every bottom sheet dialog fragment
 * fullScreen - will open dialog as full screen and not let pull down while scroll in the content
 */

open class BaseBottomDialogFragment(private val fullScreen: Boolean) : BottomSheetDialogFragment() {

    @Inject
    lateinit var firebaseLogUtils: FirebaseLogUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The listener is registered here so that it is in place before the dialog is shown, which
        // lets every show of the sheet expand it.
        dialog?.let { openFullLayout(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Setting a show listener replaces any one set on this dialog earlier. On each show it looks
     * up the sheet container by its design id and sets its behavior to STATE_EXPANDED, so the
     * sheet opens fully rather than at peek height; if the container is absent nothing happens.
     */
    private fun openFullLayout(dialog: Dialog) {
        dialog.setOnShowListener { di ->
            (di as BottomSheetDialog).apply {
                findViewById<FrameLayout>(R.id.design_bottom_sheet)?.also {
                    BottomSheetBehavior.from(it)
                        .state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    /**
     * With isCancelable false, back press and taps outside the sheet no longer dismiss it, so only
     * code can close the dialog.
     */
    fun preventCancelling() {
        this.isCancelable = false
    }

    override fun onStart() {
        super.onStart()

        // Skipped entirely when fullScreen is false, leaving the library's default sizing.
        if (fullScreen) {
            // sets layout height for dialog content as match_parent
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // sets peek height to the measured content height
            view?.apply {
                // Posting defers the work until after layout, so measuredHeight is the laid-out
                // content height. The root view's parent is the sheet, whose CoordinatorLayout
                // params carry the BottomSheetBehavior; with peek height equal to the content
                // height, the collapsed state shows all content.
                post {
                    val parent = parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
                    bottomSheetBehavior!!.peekHeight = measuredHeight
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no context or no view; the token comes from this
     * fragment's view, not from the focused view.
     */
    fun hideKeyboard() {
        context?.let { ctx ->
            view?.let {
                (ctx.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                    hideSoftInputFromWindow(it.windowToken, 0)
                }
            }
        }
    }

    fun setLightStatusBar() {
        view?.let {
            // OR-ing keeps every existing visibility flag and only adds the light status bar bit.
            var flags = it.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            it.systemUiVisibility = flags
        }
    }

    fun findNavController(): NavController {
        // requireActivity throws if the fragment is not attached; the controller belongs to the
        // activity's nav host, not to this dialog.
        return Navigation.findNavController(requireActivity(), R.id.nav_host_frag)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields exist for any code the
        // superclass triggers.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

}
