/*
 * Keeps the theme choice as a string in SecureSharedPreferences under "current_theme" and maps
 * ThemeMode to AppCompatDelegate night modes. setSelectedTheme writes ThemeMode.value, and
 * getCurrentTheme reads it back by matching that same value.
 */
package lv.gardalix.manslattelecom.ui.themes

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferences
import lv.gardalix.manslattelecom.ui.components.theming.ThemeMode

class ThemeSelectionViewModel @Inject constructor(
    private val preferences: SecureSharedPreferences
) : ViewModel() {

    fun setSelectedTheme(selectedTheme: ThemeMode) {
        setThemePreference(selectedTheme)
    }

    fun getCurrentTheme(): ThemeMode = toThemeMode(
        preferences.getSecureString("current_theme")
    )

    /**
     * Only a string API is used here, so the flag is stored as "true" or "false".
     */
    fun setFocusSettingsPreference(value: Boolean) {
        preferences.putSecureString(
            "should_focus_settings_tab",
            value.toString()
        )
    }

    /**
     * The when covers every ThemeMode, so a new mode will not compile until it is mapped here.
     */
    fun getAppDelegateThemeMode(theme: ThemeMode) =
        when (theme) {
            ThemeMode.Light -> AppCompatDelegate.MODE_NIGHT_NO
            ThemeMode.Dark -> AppCompatDelegate.MODE_NIGHT_YES
            ThemeMode.SystemDefault -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

    /**
     * The stored text must equal a ThemeMode.value. Any other text, or none, reads back as Light.
     */
    private fun setThemePreference(themePreference: ThemeMode) {
        preferences.putSecureString(
            "current_theme",
            themePreference.value
        )
    }

    // Unknown or missing values fall back to the light theme
    private fun toThemeMode(themeString: String?): ThemeMode =
        ThemeMode.values().firstOrNull { themeString == it.value } ?: ThemeMode.Light
}
