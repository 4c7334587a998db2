/*
 * Inflates the divider row and exposes it as the item's view; a divider has no data, clicks or
 * preferences, so its lifecycle hooks do nothing.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.databinding.RowSettingsDividerBinding

class SettingsItemDivider(
    context: Context,
    parent: ViewGroup,
    lifecycle: Lifecycle
) : SettingsItem(context, lifecycle) {
    private val inflater = LayoutInflater.from(context)
    /**
     * With attachToRoot false, parent only supplies layout params, and the caller must add the
     * view itself.
     */
    private val binding = RowSettingsDividerBinding.inflate(inflater, parent, false)

    override val view: View
        get() = binding.root

    override fun onStart() {
    }

    override fun onStop() {
    }
}
