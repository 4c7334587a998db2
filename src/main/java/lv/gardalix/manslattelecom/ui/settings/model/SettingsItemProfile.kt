/*
 * Builds the profile row: a fixed title, the name from SettingsData.ProfileButton as subtitle, and
 * a click that always requests SettingsDataAction.OpenProfile rather than an action taken from the
 * data. The whole row is marked as a sensitive view for UXCam so the name is occluded in its
 * session recordings. Start and stop do nothing.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.uxcam.UXCam
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowSettingsSubtitleButtonBinding
import lv.gardalix.manslattelecom.ui.settings.SettingsAction

class SettingsItemProfile(
    context: Context,
    parent: ViewGroup,
    data: SettingsData.ProfileButton,
    lifecycle: Lifecycle,
    settingsAction: SettingsAction
) : SettingsItem(context, lifecycle) {
    private val inflater = LayoutInflater.from(context)
    private val binding = RowSettingsSubtitleButtonBinding.inflate(inflater, parent, false)

    init {
        with(binding) {
            with(tvTitle) { setText(R.string.title_profile) }
            with(tvSubtitle) { setText(data.name) }
            llClickable.setOnClickListener {
                settingsAction.onNewAction(SettingsDataAction.OpenProfile)
            }
        }
        UXCam.occludeSensitiveView(binding.root)
    }

    override val view: View
        get() = binding.root

    override fun onStart() {
    }

    override fun onStop() {
    }
}
