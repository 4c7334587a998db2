/*
 * Draws a list row with a title, an optional subtitle under it, and a chevron on the right.
 * Whether onClick is null decides both the click handling and the chevron, so a row without a
 * handler is neither clickable nor marked as such.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun TitleSubtitleRow(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = TetTheme.typography.bodyCompact.normal,
    subtitleStyle: TextStyle = TetTheme.typography.label.normal,
    extraTopPadding: Dp = 0.dp,
    extraBottomPadding: Dp = 0.dp,
    onClick: (() -> Unit)? = null
) {
    // Clickable comes before padding, so the press area spans the padded space. Each extra padding
    // adds to the base 12.dp: for example, extraTopPadding = 4.dp gives 16.dp on top.
    Row(
        modifier = modifier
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
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column fill the width left over, which pushes the chevron to the
        // end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = TetTheme.colors.text.primary,
                style = titleStyle
            )
            // A null subtitle drops the second Text and leaves a single-line row, while an empty
            // string still adds one.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = TetTheme.colors.text.tertiary,
                    style = subtitleStyle
                )
            }
        }

        // The chevron appears only on rows that have a click handler.
        if (onClick != null) {
            Chevron()
        }
    }
}

// #region Previews

@Preview(showBackground = true)
@Composable
private fun PreviewTwoLineRow() {
    TetTheme {
        Column {
            TitleSubtitleRow(
                title = "Title",
                subtitle = "Subtitle",
            )
            TitleSubtitleRow(
                title = "Onboarding Flow",
                subtitle = "Username",
                onClick = {}
            )
            // Shows the single-line layout.
            TitleSubtitleRow(
                title = "Single Line Item",
                subtitle = null
            )
        }
    }
}

// #endregion
