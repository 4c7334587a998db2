/*
 * Renders a horizontally scrolling strip of pill-shaped buttons, one for each string in tabs, and
 * gives the entry at selectedTabIndex inverted colors. SecondaryTabRow keeps no selection state of
 * its own. A tap reports its index through onTabSelected, and the caller must pass that index back
 * as selectedTabIndex for the highlight to move.
 */
package lv.gardalix.manslattelecom.ui.components.tabs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 *  Horizontally scrolling row of pill-shaped tabs.
 */
@Composable
fun SecondaryTabRow(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    selectedTabIndex: Int,
    onTabSelected: (index: Int) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        // Items are matched by position, so duplicate labels are fine. A selectedTabIndex outside
        // the list, such as -1, matches no item, and every tab then shows as unselected.
        itemsIndexed(
            items = tabs,
        ) { index, tab ->
            val isSelected = selectedTabIndex == index
            // Keyed on onTabSelected and index, so recomposition gives SecondaryTab the same
            // lambda instance until either of them changes.
            val onClick = remember(onTabSelected, index) {
                { onTabSelected(index) }
            }

            SecondaryTab(
                text = tab,
                isSelected = isSelected,
                onClick = onClick,
            )
        }
    }
}

@Composable
private fun SecondaryTab(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // A selected tab is filled and outlined in the primary text color and written in the primary
    // background color, which inverts the unselected look.
    val borderColor = when {
        isSelected -> TetTheme.colors.text.primary
        else -> TetTheme.colors.opacity.opacity16
    }

    val backgroundColor = when {
        isSelected -> TetTheme.colors.text.primary
        else -> TetTheme.colors.context.secondaryTabBackground
    }

    val textColor = when {
        isSelected -> TetTheme.colors.background.primary
        else -> TetTheme.colors.text.primary
    }

    Button(
        onClick = onClick,
        shape = CircleShape,
        border = BorderStroke(0.5.dp, borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = TetTheme.colors.button.background.disabled,
            disabledContentColor = TetTheme.colors.button.text.disabled,
        ),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    ) {
        // The label color is passed directly as well as through contentColor above.
        Text(
            text = text,
            color = textColor,
            style = TetTheme.typography.label.medium,
        )
    }
}
