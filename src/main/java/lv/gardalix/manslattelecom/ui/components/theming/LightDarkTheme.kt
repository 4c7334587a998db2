package lv.gardalix.manslattelecom.ui.components.theming

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Key in the default shared preferences; its value is one of the ThemeMode value strings.
 */
const val PreferenceSelectedTheme = "current_theme"

const val PreferenceLightMode = "theme_light"
const val PreferenceDarkMode = "theme_dark"
const val PreferenceSystemDefault = "theme_system_default"

@Composable
fun themePreferenceState(context: Context): State<ThemeMode> {
    // Read once when first composed; the listener below keeps it current afterwards.
    val themeState = remember { mutableStateOf(getThemePreference(context)) }

    // Keyed on context, so a new context unregisters the old listener before registering a new
    // one.
    DisposableEffect(context) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == PreferenceSelectedTheme) {
                themeState.value = getThemePreference(context)
            }
        }
        // SharedPreferences holds listeners weakly, and this effect keeps the reference alive
        // until dispose.
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    return themeState
}

fun getThemePreference(context: Context): ThemeMode {
    val value = PreferenceManager.getDefaultSharedPreferences(context).getString(
        PreferenceSelectedTheme,
        ThemeMode.SystemDefault.value
    )

    // A missing or unknown stored string gives SystemDefault instead of throwing.
    return ThemeMode.values().firstOrNull { it.value == value } ?: ThemeMode.SystemDefault
}
