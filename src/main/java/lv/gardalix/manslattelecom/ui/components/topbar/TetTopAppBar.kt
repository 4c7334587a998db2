/*
 * Builds the app's Material top bar from plain data: an optional title, a navigation icon kind and
 * optional user-button data. TetTopAppBar maps NavigationIconType to one of the two private icon
 * composables, both wired to the same onNavigationClick, and passes colors and elevation unchanged
 * to TopAppBar.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Colors default to TetTheme values, so callers usually pass only the title, icon type and user
 * data.
 */
@Composable
fun TetTopAppBar(
    title: String?,
    navigationIconType: NavigationIconType,
    userButton: UserButtonData?,
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit = {},
    onUserButtonClick: (isLoggedIn: Boolean) -> Unit = {},
    backgroundColor: Color = TetTheme.colors.background.secondary,
    contentColor: Color = TetTheme.colors.text.primary,
    elevation: Dp = 0.dp
) {
    TopAppBar(
        title = { title?.let { Text(text = it) } },
        modifier = modifier,
        navigationIcon = when (navigationIconType) {
            NavigationIconType.Back -> {
                { NavigationBackIcon(onClick = onNavigationClick) }
            }
            NavigationIconType.Close -> {
                { NavigationCloseIcon(onClick = onNavigationClick) }
            }
            NavigationIconType.None -> null
        },
        actions =
        {
            userButton?.also {
                UserButton(
                    isLoggedIn = userButton.isLoggedIn,
                    initials = userButton.initials,
                    onClick = onUserButtonClick
                )
            }
        },
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    )
}

@Composable
private fun NavigationBackIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back")
    }
}

@Composable
private fun NavigationCloseIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
    }
}
