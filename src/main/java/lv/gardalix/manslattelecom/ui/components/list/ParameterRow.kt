/*
 * Shows a label and an optional value side by side on one row, both in the theme's third-level
 * text color and normal label style.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun ParameterRow(
    label: String,
    value: String?
) {
    // The 8dp vertical padding adds 16dp to each row's height, and the zero horizontal padding
    // keeps the row's edges in line with its container.
    Row(
        modifier = Modifier.padding(
            vertical = 8.dp,
            horizontal = 0.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left after the value is measured, which pushes
        // the value to the row's end. The 16dp end padding keeps the two apart.
        Text(
            text = label,
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(
                    1f
                ),
            color = TetTheme.colors.context.thirdLevelText,
            style = TetTheme.typography.label.normal
        )
        // With a null value nothing is drawn, so the label spans the full width.
        if (value != null) {
            Text(
                text = value,
                color = TetTheme.colors.context.thirdLevelText,
                style = TetTheme.typography.label.normal
            )
        }
    }
}
