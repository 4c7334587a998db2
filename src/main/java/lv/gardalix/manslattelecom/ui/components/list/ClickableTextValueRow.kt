/*
 * Draws one list row with a primary text, an optional subtitle under it, and an optional trailing
 * value, icon and chevron. The row reacts to taps only when a click handler is given. The text
 * column takes the leftover width, so the trailing items sit at the right edge, all aligned to the
 * top. A preview shows a priced, clickable row.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun ClickableTextValueRow(
    text: String,
    subtitle: String? = null,
    value: String? = null,
    icon: ImageVector? = null,
    textStyle: TextStyle = TetTheme.typography.bodyCompact.normal,
    subtitleTextStyle: TextStyle = TetTheme.typography.label.normal,
    valueTextStyle: TextStyle = TetTheme.typography.bodyCompact.normal,
    extraTopPadding: Dp = 0.dp,
    extraBottomPadding: Dp = 0.dp,
    hideChevron: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Clicks are disabled when onClick is null, so the row then gets no click handling. The safe
    // call keeps the lambda valid for a nullable handler.
    Row(
        modifier = Modifier
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .padding(
                start = 16.dp,
                top = 12.dp + extraTopPadding,
                end = 16.dp,
                bottom = 12.dp + extraBottomPadding
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1f), long text wraps inside the column instead of pushing the value, icon
        // and chevron off the row.
        Column(Modifier.weight(1f)) {
            Text(text = text, color = TetTheme.colors.text.primary, style = textStyle)
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = TetTheme.colors.text.secondary,
                    style = subtitleTextStyle
                )
            }
        }

        if (value != null) {
            Text(
                text = value,
                modifier = Modifier.padding(start = 16.dp),
                color = TetTheme.colors.text.primary,
                style = valueTextStyle,
            )
        }

        if (icon != null) {
            Image(
                imageVector = icon,
                contentDescription = "Descriptive icon",
                modifier = Modifier
                    .padding(start = 4.dp, top = 1.dp)
                    .size(20.dp),
            )
        }

        // The chevron appears only on a clickable row, so hideChevron has no effect when onClick
        // is null.
        if (onClick != null && !hideChevron) {
            Chevron(Modifier.padding(start = 4.dp, top = 1.dp))
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewTextValueRow() {
    // onClick is set and hideChevron keeps its default, so this preview shows the chevron after
    // the value.
    ClickableTextValueRow(
        text = "Tet TV un pamata internets",
        value = "24,97 €/mēn.",
        onClick = {}
    )
}
