/*
 * Builds a spinner row for a SettingsData.Spinner and watches the default shared preferences for
 * that row's prefsKey. Listening lasts from ON_START to ON_STOP: the base class forwards those
 * events to onStart and onStop, which register and unregister this item as the change listener. As
 * a result, no callbacks arrive while the lifecycle is stopped.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.databinding.RowSettingsSpinnerBinding
import timber.log.Timber

/**
 * data is kept as a property because onSharedPreferenceChanged reads prefsKey long after
 * construction.
 */
class SettingsItemSpinner(context: Context, parent: ViewGroup, lifecycle: Lifecycle, private val data: SettingsData.Spinner): SettingsItem(context, lifecycle), SharedPreferences.OnSharedPreferenceChangeListener {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding = RowSettingsSpinnerBinding.inflate(inflater, parent, false)

    init {
        with(binding.tvTitle) { setText(data.title) }
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                Timber.d("Settings spinner selected id : $id")
                TODO("on item selected")
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
                Timber.d("Settings spinner selection is empty")
                binding.spinner.setSelection(0)
                TODO("select current theme")
            }
        }
    }
    override val view: View
        get() = binding.root

    override fun onStart() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Changes to every key in the preferences file arrive here, so only the row's own key is
        // acted on; a null key never equals prefsKey, which is non-null.
        if (key == data.prefsKey) {
            Timber.d("Settings spinner update preferences")
            TODO("on preference changed")
        }
    }
}
