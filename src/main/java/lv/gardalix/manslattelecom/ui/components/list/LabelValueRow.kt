/*
 * Shows a label and its value side by side as two Text elements in one row. Both share a single
 * colour and text style, which default to the theme's secondary text colour and normal label
 * style.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun LabelValueRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    color: Color = TetTheme.colors.text.secondary,
    style: TextStyle = TetTheme.typography.label.normal,
) {
    // Top alignment keeps the first lines of label and value level when one of them wraps to more
    // lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            color = color,
            style = style
        )
        // This 3 dp start padding is the only gap between label and value, because the Start
        // arrangement adds no spacing.
        Text(
            modifier = Modifier.padding(start = 3.dp),
            text = value,
            color = color,
            style = style
        )
    }
}
