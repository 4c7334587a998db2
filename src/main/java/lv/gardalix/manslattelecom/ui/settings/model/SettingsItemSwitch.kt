/*
 * Builds one settings row whose switch mirrors a boolean preference stored under data.prefsKey in
 * the inherited sharedPreferences. User toggles are committed to preferences, and changes to that
 * key flow back into the switch while the item is between onStart and onStop.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.databinding.RowSettingsSwitchBinding

class SettingsItemSwitch(
    context: Context,
    parent: ViewGroup,
    private val data: SettingsData.Switch,
    lifecycle: Lifecycle
) : SettingsItem(context, lifecycle), OnSharedPreferenceChangeListener {

    private val inflater = LayoutInflater.from(context)
    private val binding = RowSettingsSwitchBinding.inflate(inflater, parent, false)

    override val view: View
        get() = binding.root

    init {
        // Runs before the checked listener is attached, so the first sync from preferences writes
        // nothing back.
        updateSwitchState()

        binding.sSwitch.setOnCheckedChangeListener { _, switchState ->
            sharedPreferences.edit().putBoolean(data.prefsKey, switchState).commit()
        }
        binding.llButton.setOnClickListener {
            binding.sSwitch.isChecked = !binding.sSwitch.isChecked
        }

        with(binding) {
            tvTitle.setText(data.title)

            // A disabled row keeps its stored value but blocks both click paths and dims the title
            // and switch to 38% opacity.
            if(!data.enabled) {
                llButton.isEnabled = false
                sSwitch.isEnabled = false
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_color_primary))
                tvTitle.alpha = 0.38f
                sSwitch.alpha = 0.38f
            }
        }
    }

    override fun onStart() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == data.prefsKey) {
            updateSwitchState()
        }
    }

    private fun updateSwitchState() {
        // A missing key reads as true, so the switch starts checked until a value is stored.
        val switchState = sharedPreferences.getBoolean(data.prefsKey, true)
        if (binding.sSwitch.isChecked != switchState) {
            binding.sSwitch.isChecked = switchState
        }
    }

}
