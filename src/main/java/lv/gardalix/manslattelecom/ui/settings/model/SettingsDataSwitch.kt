/*
 * A settings entry holding a title string resource, a preferences key string and an enabled flag.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import androidx.annotation.StringRes

class SettingsDataSwitch(@StringRes val title: Int,
						 val prefsKey: String,
						 val enabled: Boolean) : SettingsData()
