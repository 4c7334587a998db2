/*
 * Draws a round top-bar button that shows the user's initials when logged in and a generic account
 * icon otherwise, and draws nothing when the login state is null. The click callback receives the
 * non-null login state, so the caller decides what each state does.
 */
package lv.gardalix.manslattelecom.ui.components.topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun UserButton(
    isLoggedIn: Boolean?,
    initials: String?,
    onClick: (Boolean) -> Unit
) {
    // Returning here emits no IconButton at all, so nothing is drawn; below this line isLoggedIn
    // is smart-cast to a non-null Boolean.
    if (isLoggedIn == null) return // Do not show button

    IconButton(onClick = { onClick(isLoggedIn) }) {
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(color = TetTheme.colors.bordersAndIcons.primary),
            contentAlignment = Alignment.Center
        ) {
            // Initials show only when both conditions hold; for example (true, "AB") shows "AB",
            // while (true, null) and (false, "AB") both fall back to the icon.
            if (isLoggedIn && initials != null) {
                Text(
                    text = initials,
                    color = TetTheme.colors.background.secondary,
                    style = TetTheme.typography.label.semiBold,
                )
            } else {
                Icon(
                    imageVector = Icons.Filled.AccountCircle,
                    contentDescription = "AppBar login button",
                    tint = TetTheme.colors.background.secondary
                )
            }
        }
    }
}
