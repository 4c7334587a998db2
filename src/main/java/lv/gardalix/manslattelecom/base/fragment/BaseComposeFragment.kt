/*
 * Abstract screen fragment that renders a Compose tree: subclasses supply Content(), which is
 * shown in a ComposeView created in onCreateView and disposed with the fragment's view lifecycle.
 * DaggerFragment injects analytics, which the logEvent helpers wrap. The navigation helpers all
 * resolve this fragment's NavController, and occludeSensitiveViews runs right after the view is
 * created.
 */
package lv.gardalix.manslattelecom.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import lv.gardalix.manslattelecom.util.FirebaseLogUtils

abstract class BaseComposeFragment : DaggerFragment() {
    /**
     * Filled by DaggerFragment's injection when the fragment attaches; logging before that throws.
     */
    @Inject
    internal lateinit var analytics: FirebaseLogUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                this@BaseComposeFragment.Content()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super, so an overriding hook can rely on the created view.
        occludeSensitiveViews()
    }

    @Composable
    abstract fun Content()

    private fun navController(block: (NavController) -> Unit) {
        block(findNavController())
    }

    /**
     * The pop result is dropped, so callers cannot tell whether the back stack was empty.
     */
    protected fun navigateBack() = navController { it.popBackStack() }

    protected fun navigate(@IdRes destination: Int) {
        navController { it.navigate(destination) }
    }

    protected fun navigate(@IdRes destination: Int, bundle: Bundle) {
        navController { it.navigate(destination, bundle) }
    }

    fun logEvent(eventName: String) = analytics.logEvent(eventName)

    protected fun logEvent(eventName: String, bundle: Bundle) = analytics.logEvent(eventName, bundle)

    /**
     * Pairs are added in order, so a repeated key keeps its last value.
     */
    protected fun logEvent(eventName: String, vararg params: Pair<String, String>) =
        analytics.logEvent(eventName, bundleOf(*params))


    open fun occludeSensitiveViews() {
        // do nothing.
    }
}
