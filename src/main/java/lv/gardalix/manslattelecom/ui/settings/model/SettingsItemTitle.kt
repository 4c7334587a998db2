/*
 * Builds a settings section header row that shows the string resource data.titleRes. It holds no
 * state beyond its inflated binding, so onStart and onStop do nothing.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.databinding.RowSettingsTitleBinding

class SettingsItemTitle(
    context: Context,
    container: ViewGroup,
    data: SettingsData.Title,
    lifecycle: Lifecycle
) : SettingsItem(context, lifecycle) {

    private val inflater = LayoutInflater.from(context)
    /**
     * attachToParent is false, so the caller must add view to the container itself.
     */
    private val binding = RowSettingsTitleBinding.inflate(inflater, container, false)

    init {
        binding.tvTitle.setText(data.titleRes)
    }

    override val view: View
        get() = binding.root

    override fun onStart() {
    }

    override fun onStop() {
    }
}
