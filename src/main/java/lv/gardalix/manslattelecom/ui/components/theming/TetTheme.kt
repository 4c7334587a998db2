package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.runtime.Composable

object TetTheme {
    /**
     * Only readable during composition; each access reads LocalTetColors.current instead of
     * caching it.
     */
    val colors: TetColors
        @Composable
        get() = LocalTetColors.current

    val typography: TetTypography
        @Composable
        get() = localTetTypography.current
}
