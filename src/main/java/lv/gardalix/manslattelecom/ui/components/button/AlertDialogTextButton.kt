/*
 * Draws a tappable text label for dialog button rows. It wraps Material's TextButton in a pill
 * shape with the theme's accent text color and label style, and passes the caller's click handler
 * through unchanged.
 */
package lv.gardalix.manslattelecom.ui.components.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun AlertDialogTextButton(text: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        modifier = Modifier.padding(start = 4.dp, end = 4.dp, bottom = 24.dp),
        shape = CircleShape,
        colors = ButtonDefaults.textButtonColors(contentColor = TetTheme.colors.text.accent),
        contentPadding = PaddingValues(12.dp, 10.dp),
    ) {
        Text(text, style = TetTheme.typography.label.medium)
    }
}
