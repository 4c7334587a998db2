/*
 * Wraps ClosableTopBar in an invocable object, fixing the background to the theme's secondary
 * background colour and forwarding the close callback.
 */
package lv.gardalix.manslattelecom.ui.servicesmacd

import androidx.compose.runtime.Composable

import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.topbar.ClosableTopBar

internal class ServicesMacdTopBar(private val onCloseClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        ClosableTopBar(backgroundColor = TetTheme.colors.background.secondary, onCloseClick = onCloseClick)
    }
}
