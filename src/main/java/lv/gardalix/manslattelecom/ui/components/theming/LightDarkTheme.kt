/*
 * Reads the user's chosen theme from the default shared preferences through
 * SecureSharedPreferencesImplementation and exposes it to Compose as observable state.
 * getThemePreference maps the stored string to a ThemeMode and falls back to SystemDefault when no
 * value matches. themePreferenceState seeds a remembered state from that value and, while it is in
 * composition, reads it again each time the theme preference changes.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import lv.gardalix.manslattelecom.data.security.AES
import lv.gardalix.manslattelecom.data.security.SecureSharedPreferencesImplementation

/**
 * Key in the secure preferences, where the theme selection saves the chosen ThemeMode value string.
 */
const val PreferenceSelectedTheme = "current_theme"

const val PreferenceLightMode = "theme_light"
const val PreferenceDarkMode = "theme_dark"
const val PreferenceSystemDefault = "theme_system_default"

@Composable
fun themePreferenceState(context: Context): State<ThemeMode> {
    val themeState = remember { mutableStateOf(getThemePreference(context)) }

    DisposableEffect(context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == AES.encrypt(PreferenceSelectedTheme, AES.AES_KEY)) {
                themeState.value = getThemePreference(context)
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Unregistering when the effect leaves composition or the context changes stops old
        // listeners from writing into a state that is no longer used.
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    return themeState
}

fun getThemePreference(context: Context): ThemeMode {
    val value = SecureSharedPreferencesImplementation(PreferenceManager.getDefaultSharedPreferences(context))
        .getSecureString(PreferenceSelectedTheme)

    return ThemeMode.values().firstOrNull { it.value == value } ?: ThemeMode.SystemDefault
}
