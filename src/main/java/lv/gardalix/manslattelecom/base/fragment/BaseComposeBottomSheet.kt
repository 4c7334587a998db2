/*
 * Abstract bottom sheet whose UI is a Compose tree. Subclasses supply Content(), which is rendered
 * in a ComposeView built in onCreateView. The constructor flags drive behaviour: cancelable is
 * applied in onCreate, and fullScreen stretches the sheet and sets its peek height in onStart.
 * Injection in onAttach supplies analytics, which the logEvent helpers wrap. The navigate helpers
 * use this fragment's NavController, and occludeSensitiveViews runs once the view exists.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import lv.gardalix.manslattelecom.util.FirebaseLogUtils

abstract class BaseComposeBottomSheet(
    val fullScreen: Boolean,
    val cancelable: Boolean
) : BottomSheetDialogFragment() {
    /**
     * Set by injection in onAttach; any logEvent call before attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var analytics: FirebaseLogUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When false, back presses and touches outside the sheet no longer dismiss the dialog.
        isCancelable = cancelable
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // merely when the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The qualified this calls the sheet's own Content rather than any ComposeView
                // member.
                this@BaseComposeBottomSheet.Content()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so an overriding hook sees a created view.
        occludeSensitiveViews()
    }

    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            // Full-screen mode makes the Material sheet container as tall as its parent; missing
            // dialog, container or params skip this step.
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            view?.let { v ->
                v.post {
                    val parent = v.parent as View
                    val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                    val behavior = params.behavior
                    val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
                    bottomSheetBehavior.peekHeight = v.measuredHeight
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Composable
    abstract fun Content()

    private fun navController(block: (NavController) -> Unit) {
        // findNavController throws IllegalStateException when no NavController can be found for
        // this fragment.
        block(findNavController())
    }

    protected fun navigate(@IdRes destination: Int) {
        navController { it.navigate(destination) }
    }

    protected fun navigate(@IdRes destination: Int, bundle: Bundle) {
        navController { it.navigate(destination, bundle) }
    }

    protected fun logEvent(eventName: String) = analytics.logEvent(eventName)

    protected fun logEvent(eventName: String, bundle: Bundle) = analytics.logEvent(eventName, bundle)

    /**
     * Each pair becomes a string entry in the bundle, added in order, so for logEvent("e", "a" to
     * "1", "a" to "2") the logged value of a is "2".
     */
    protected fun logEvent(eventName: String, vararg params: Pair<String, String>) =
        analytics.logEvent(eventName, bundleOf(*params))


    /**
     * Hook called from onViewCreated; the default does nothing, and subclasses override it to hide
     * sensitive content.
     */
    open fun occludeSensitiveViews() {
        // do nothing.
    }
}
