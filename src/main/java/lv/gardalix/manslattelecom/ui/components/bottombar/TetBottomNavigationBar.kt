/*
 * Renders a Material bottom navigation bar from a list of destinations, defaulting to the five
 * top-level ones and to theme colours. Each item shows its icon and a single-line label that is
 * cut off with an ellipsis.
 */
package lv.gardalix.manslattelecom.ui.components.bottombar

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationDefaults
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Default order of the bar's items, from left to right.
 */
private val topLevelNavigation: List<BottomNavigationItem> = listOf(
    BottomNavigationItem.Dashboard,
    BottomNavigationItem.Bills,
    BottomNavigationItem.Services,
    BottomNavigationItem.Communication,
    BottomNavigationItem.More,
)

/**
 * Colour and elevation pass straight to BottomNavigation, and contentColor also sets the item
 * tints.
 */
@Composable
fun TetBottomNavigationBar(
    modifier: Modifier = Modifier,
    navigationItems: List<BottomNavigationItem> = topLevelNavigation,
    backgroundColor: Color = TetTheme.colors.background.primary,
    contentColor: Color = TetTheme.colors.text.primary,
    elevation: Dp = BottomNavigationDefaults.Elevation
) {
    BottomNavigation(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Selection is by position: only index 0 is marked selected, so the first entry in
        // navigationItems always appears active, and clicks do nothing. Selected items use
        // contentColor, and the rest use it at 40% alpha.
        navigationItems.forEachIndexed { index, item ->
            BottomNavigationItem(
                selected = index == 0, //TODO: Get from current navigation controller#destination (if any item matches)
                onClick = {},
                icon = { Icon(imageVector = item.icon, contentDescription = item.title) },
                label = { Text(text = item.title, overflow = TextOverflow.Ellipsis, softWrap = false) },
                alwaysShowLabel = true,
                selectedContentColor = contentColor,
                unselectedContentColor = contentColor.copy(alpha = 0.4f)
            )
        }
    }
}
