/*
 * A SettingsData entry that holds only the string resource id titleRes.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import androidx.annotation.StringRes

class SettingsDataTitle(@StringRes val titleRes: Int) : SettingsData()
