/*
 * Click action that reports ThemeMode.Dark to the caller's callback and then stores it as the
 * shared selected theme.
 */
package lv.gardalix.manslattelecom.ui.themes

import androidx.compose.runtime.MutableState

import lv.gardalix.manslattelecom.ui.components.theming.ThemeMode

internal class ThemeDarkSelectAction(
    private val onThemeSelected: (ThemeMode) -> Unit,
    private val selectedTheme: MutableState<ThemeMode>,
) : () -> Unit {
    override fun invoke() {
        val newTheme = ThemeMode.Dark
        onThemeSelected(newTheme)
        // Writing this state makes the radio buttons recompose.
        selectedTheme.value = newTheme
    }
}
