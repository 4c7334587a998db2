/*
 * Base screen fragment with the same lifecycle skeleton as the bottom sheet base, without any
 * sheet or dialog handling. DaggerFragment injects the analytics field. onCreate runs
 * observeLiveData, then the inflated view gets occludeSensitiveViews followed by
 * setClickListeners. Navigation, back navigation and event logging go through thin wrappers over
 * the nav controller and analytics.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import lv.gardalix.manslattelecom.util.FirebaseLogUtils

abstract class BaseCoroutineFragment(
    @LayoutRes val layoutResId: Int) : DaggerFragment() {

    @Inject
    internal lateinit var analytics : FirebaseLogUtils

    /**
     * Throws IllegalStateException if the fragment is not inside a NavHost.
     */
    private fun navController(block: NavController.() -> Unit) {
        findNavController().block()
    }

    protected val TAG: String = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the view exists, so observers registered here cannot reference views.
        observeLiveData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Occlusion runs first, so listener setup sees views already hidden or masked.
        occludeSensitiveViews()
        setClickListeners()
    }

    open fun observeLiveData() {}
    open fun occludeSensitiveViews() {}
    open fun setClickListeners() {}

    protected fun navigateBack() {
        // The Boolean from popBackStack is dropped, so callers cannot tell that nothing was popped
        // on an empty stack.
        navController { popBackStack() }
    }

    protected fun navigateBack(@IdRes destination: Int, inclusive: Boolean) {
        // Pops back to destination; with inclusive true the destination itself is removed too.
        navController { popBackStack(destination, inclusive) }
    }

    protected fun navigate(@IdRes destination: Int) {
        navController { navigate(destination) }
    }

    protected fun navigate(@IdRes destination: Int, bundle: Bundle) {
        navController { navigate(destination, bundle) }
    }

    /**
     * Public, unlike the other helpers, so code outside subclasses can log through this fragment.
     */
    fun logEvent(eventName: String) {
        analytics.logEvent(eventName)
    }

    protected fun logEvent(eventName: String, bundle: Bundle) {
        analytics.logEvent(eventName, bundle)
    }
}
