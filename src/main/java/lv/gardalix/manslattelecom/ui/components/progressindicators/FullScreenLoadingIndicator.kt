/*
 * Fills all the space its parent allows and centres one fixed-size circular spinner in it, as a
 * loading state for a whole screen.
 */
package lv.gardalix.manslattelecom.ui.components.progressindicators

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun FullScreenLoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // With no progress value passed, the spinner animates indefinitely, and its colour follows
        // the current TetTheme instead of a fixed value.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = TetTheme.colors.bordersAndIcons.primary
        )
    }
}
