/*
 * Immutable descriptions of each kind of row a settings screen can show; Button rows carry the
 * SettingsDataAction to pass on when clicked, while Switch and Spinner rows carry the preferences
 * key they mirror.
 */
package lv.gardalix.manslattelecom.ui.settings.model

import androidx.annotation.StringRes

sealed class SettingsData {
    data class Spinner(val title: String, val populatedItems: List<String>, val selectedValue: String, val prefsKey: String) : SettingsData()
    data class Button(@StringRes val title: Int, val action: SettingsDataAction) : SettingsData()
    data class Title(@StringRes val titleRes: Int) : SettingsData()
    data class Switch(@StringRes val title: Int, val prefsKey: String, val enabled: Boolean) : SettingsData()
    data class SwitchInfo(val notificationsEnabled: Boolean) : SettingsData()
    data class ProfileButton(val name: String) : SettingsData()
    object Divider : SettingsData()
}
