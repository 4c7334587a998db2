/*
 * Wraps app content in the theme: it reads the saved theme mode as Compose state, resolves it to
 * light or dark, and picks the matching palette. It then supplies shapes through MaterialTheme and
 * provides colours, typography and a palette-based ripple configuration through composition
 * locals.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext

@OptIn(ExperimentalMaterialApi::class)
@SuppressLint("DesignSystem")
@Composable
fun TetTheme(
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Delegating to a State means a change to the saved mode recomposes this theme.
    val themeMode by themePreferenceState(context)

    val isDarkTheme = when (themeMode) {
        // Only this branch depends on the device setting.
        ThemeMode.SystemDefault -> isSystemInDarkTheme()
        ThemeMode.Light -> false
        ThemeMode.Dark -> true
    }

    val colorPalette = if (isDarkTheme) TetDarkColors else TetLightColors

    MaterialTheme(
        shapes = TetShapes,
    ) {
        CompositionLocalProvider(
            LocalTetColors provides colorPalette,
            localTetTypography provides tetTextTypography,
            LocalRippleConfiguration provides TetRippleConfiguration(colorPalette),
        ) {
            content()
        }
    }
}
