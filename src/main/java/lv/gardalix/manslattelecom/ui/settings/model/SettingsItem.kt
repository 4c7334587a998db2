/*
 * Base for one settings row: each subclass supplies the row's view and start and stop hooks. The
 * constructor registers a lifecycle observer that forwards ON_START and ON_STOP to those hooks, so
 * any registration a row makes lasts only while the lifecycle is started.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager

abstract class SettingsItem(context: Context, lifecycle: Lifecycle) {
    val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    abstract val view: View

    init {
        // addObserver brings the observer up to the lifecycle's current state at once, so if it is
        // already started, onStart runs inside this constructor, before any subclass property is
        // initialised.
        lifecycle.addObserver(object : LifecycleObserver{
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun start() = onStart()

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stop() = onStop()
        })
    }

    abstract fun onStart()
    abstract fun onStop()
}
