/*
 * Lays out the caller's content in a full-size column anchored top-start, with fixed edge insets
 * and optional vertical scrolling.
 */
package lv.gardalix.manslattelecom.ui.composables.column

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Deprecated(
    message = "Use components from ui-components module",
    level = DeprecationLevel.WARNING
)
@Composable
fun VerticalContainer(
    scrollEnabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // Both branches share these insets: 16dp at each side, 1dp at the top and 8dp at the bottom.
    val paddingValues = PaddingValues(
        start = 16.dp,
        top = 1.dp,
        end = 16.dp,
        bottom = 8.dp
    )

    // Each branch has its own Column, so flipping the flag between compositions swaps subtrees,
    // and the scroll state remembered in the scrolling branch is dropped.
    if (scrollEnabled) {
        // verticalScroll comes before fillMaxSize and padding, so the insets belong to the
        // scrolled content and move with it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}
