/*
 * Shows a Material AlertDialog styled by the app theme, with 28dp rounded corners, a themed
 * background and an optional title and body. The title and body each become a composable slot only
 * when they are non-null. Caller buttons are laid out in a full-width, end-aligned row. onDismiss
 * is passed on as the dismiss request, so the caller must hide the dialog itself.
 */
package lv.gardalix.manslattelecom.ui.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun TetAlertDialog(
    title: String? = null,
    text: String? = null,
    buttons: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    backgroundColor: Color = TetTheme.colors.background.primary,
    titleColor: Color = TetTheme.colors.text.primary,
    textColor: Color = TetTheme.colors.text.secondary,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(end = 20.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The buttons lambda runs in this Row's RowScope, so it can use weight or align.
                // Each AlertDialogTextButton adds 4dp of side padding inside the 20dp end padding.
                buttons()
            }
        },
        title = title?.let {
            {
                Text(
                    text = it,
                    color = titleColor,
                    style = TetTheme.typography.title3.medium,
                )
            }
        },
        text = text?.let {
            {
                Text(
                    text = it,
                    color = textColor,
                    style = TetTheme.typography.label.normal
                )
            }
        },
        shape = RoundedCornerShape(28.dp),
        backgroundColor = backgroundColor,
    )
}
