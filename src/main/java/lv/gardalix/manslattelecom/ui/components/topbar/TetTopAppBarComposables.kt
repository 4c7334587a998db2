/*
 * Defines two reusable composable lambdas, each drawing a filled Material icon (back arrow or
 * close) with a fixed accessibility content description.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * Stored as a lambda value, so callers can pass it straight into any composable slot expecting no
 * arguments.
 */
val arrowBackNavigationIcon: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "Navigation arrow back"
    )
}

val closeNavigationIcon: @Composable () -> Unit = @Composable {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Navigation icon close"
    )
}
