/*
 * Exposes the current Material theme's shapes as TetShapes, which can only be read from inside a
 * composable.
 */
package lv.gardalix.manslattelecom.ui.components.theming

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

val TetShapes: Shapes
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.shapes
