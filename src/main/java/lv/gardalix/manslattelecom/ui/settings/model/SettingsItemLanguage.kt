/*
 * Builds the settings row that shows the language title with the current language as subtitle. A
 * tap sends OPEN_LANGUAGE to the supplied SettingsAction. Between onStart and onStop it listens to
 * sharedPreferences, so the subtitle refreshes whenever "language_preference" changes.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.settings.SettingsAction

class SettingsItemLanguage(ctx: Context,
						   parent: ViewGroup,
						   data: SettingsDataLanguageButton,
						   lifeCycle: Lifecycle,
						   private val action: SettingsAction) :
	SettingsItem(ctx,
		lifeCycle),
	SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Declared before the init block, so the view getter already returns the inflated row when
	 * init runs.
	 */
	private val rowView: View = LayoutInflater.from(ctx).inflate(R.layout.row_settings_subtitle_button, parent, false)

	init {
		updateCurrentLanguage()
		view.findViewById<LinearLayout>(R.id.llClickable).let { buttonLl ->
			buttonLl.setOnClickListener {
				action.onNewAction(SettingsDataAction.OPEN_LANGUAGE)
			}
		}
		view.findViewById<TextView>(R.id.tvTitle).let { titleTv ->
			titleTv.setText(R.string.settings_language)
		}
	}

	override val view: View get() = rowView

	override fun onStart() {
		// Registration is paired with the unregister in onStop, so the row is notified only while
		// started.
		sharedPreferences.registerOnSharedPreferenceChangeListener(this)
	}

	override fun onStop() {
		sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
	}

	override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
		if ("language_preference" == key) updateCurrentLanguage()
	}

	private fun updateCurrentLanguage() {
		val language = sharedPreferences.getString("language_preference", "lv")
		// A missing key yields "lv". Any other value throws, so a new language code must be added
		// here as well as in LanguageFragment.
		val langStringRes = when (language) {
			"lv" -> R.string.language_lv
			"ru" -> R.string.language_ru
			else -> throw IllegalArgumentException("Unknown language $language")
		}
		view.findViewById<TextView>(R.id.tvSubtitle).setText(langStringRes)
	}
}
