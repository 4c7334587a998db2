/*
 * A settings list entry pairing a title string resource with a SettingsDataAction value.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import androidx.annotation.StringRes

class SettingsDataButton(@StringRes val title: Int,
						 val action: SettingsDataAction) : SettingsData()
