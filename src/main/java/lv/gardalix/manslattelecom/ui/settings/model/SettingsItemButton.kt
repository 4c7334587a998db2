/*
 * Builds a button row from a SettingsData.Button: it inflates the layout without attaching it to
 * parent, shows the title resource, and on each click forwards the row's own action to
 * SettingsAction. The row needs no lifecycle work, so its start and stop hooks are empty.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.databinding.RowSettingsButtonBinding
import lv.gardalix.manslattelecom.ui.settings.SettingsAction

class SettingsItemButton(context: Context, parent: ViewGroup, data: SettingsData.Button, lifecycle: Lifecycle, action: SettingsAction) : SettingsItem(context, lifecycle) {
    private val inflater = LayoutInflater.from(context)
    private val binding = RowSettingsButtonBinding.inflate(inflater, parent, false)

    init {
        binding.tvTitle.setText(data.title)
        binding.llButton.setOnClickListener {
            action.onNewAction(data.action)
        }
    }

    override val view: View
        get() = binding.root

    override fun onStart() {
    }

    override fun onStop() {
    }
}
