/*
 * Renders each string as a row with a numbered bullet followed by the text, numbered in list
 * order. An empty list draws only the padded Column with no rows.
 */
package lv.gardalix.manslattelecom.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Deprecated("Use components from ui-components module", level = DeprecationLevel.WARNING)
@Composable
fun TetNumberedList(list: List<String>) {
    // The 18dp top padding applies once above the whole list, while each row adds its own 10dp
    // gap.
    Column(
        modifier = Modifier
            .padding(top = 18.dp)
    ) {
        // The row is top-aligned, so when long text wraps the bullet stays beside the first line.
        list.forEachIndexed { index, it ->
            Row(
                modifier = Modifier
                    .defaultMinSize(minWidth = 28.dp)
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Bullet numbers start at 1
                val idx = index + 1
                // For example, the third item has index 2 and gets the label "3".
                TetNumberedBulletPoint(idx.toString())
                // The 10dp start padding separates the text from the bullet, and the text takes
                // the theme's primary text color.
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 10.dp),
                    color = TetTheme.colors.text.primary,
                    style = TetTheme.typography.bodyCompact.normal
                )
            }

        }
    }
}
