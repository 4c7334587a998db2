/*
 * Base bottom sheet dialog that inflates a layout given by its subclass, gets its dependencies
 * injected, and opens fully expanded. Injection runs in onAttach. onCreate then runs the
 * observeLiveData hook and applies the cancel flag. onViewCreated runs occludeSensitiveViews and
 * then setClickListeners, and installs the expand-on-show listener. When fullScreen is set,
 * onStart stretches the sheet to full height. Subclasses navigate and log through protected
 * helpers that forward to the nav controller and the injected analytics object.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

/**
 * The layout is inflated in onCreateView, fullScreen is read on every onStart, and cancelable is
 * applied once in onCreate.
 */
abstract class BaseCoroutineBottomSheetFragment(
    @LayoutRes val layoutResId: Int,
    val fullScreen: Boolean,
    val cancelable: Boolean
) : BottomSheetDialogFragment() {

    /**
     * Filled in by onAttach, so a logEvent call made before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var analytics: FirebaseLogUtils

    /**
     * Runs the block on the controller found by findNavController, which throws
     * IllegalStateException when the fragment is not hosted in a NavHost.
     */
    private fun navController(block: NavController.() -> Unit) {
        findNavController().block()
    }

    /**
     * Uses the runtime class, so each subclass gets its own simple name.
     */
    protected val TAG: String = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This hook runs before onCreateView, so no view exists yet when subclasses observe here.
        observeLiveData()
        isCancelable = cancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        occludeSensitiveViews()
        setClickListeners()
        // Expands the sheet each time the dialog shows, so it never opens collapsed at peek
        // height; the cast relies on the dialog being the BottomSheetDialog this base class
        // creates.
        dialog?.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from<View>(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            // Stretch the sheet to full height and make it peek at its whole measured height
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Posting defers the read until after layout; read immediately, measuredHeight would
            // still be 0.
            view?.let { sheetView ->
                sheetView.post {
                    // The fragment view's parent is the bottom sheet frame, whose
                    // CoordinatorLayout params carry the behavior; the casts throw if that frame
                    // has no BottomSheetBehavior.
                    val parent = sheetView.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = sheetView.measuredHeight
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the fields are set before any fragment code that
        // runs during super's attach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    open fun observeLiveData() {}
    open fun occludeSensitiveViews() {}
    open fun setClickListeners() {}

    protected fun navigate(@IdRes destination: Int) {
        navController { navigate(destination) }
    }

    protected fun navigate(@IdRes destination: Int, bundle: Bundle) {
        navController { navigate(destination, bundle) }
    }

    protected fun logEvent(eventName: String) {
        analytics.logEvent(eventName)
    }

    protected fun logEvent(eventName: String, bundle: Bundle) {
        analytics.logEvent(eventName, bundle)
    }
}
