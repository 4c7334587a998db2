/*
 * Shows the shared error screen by filling InfoView with fixed title, description and rainy-cloud
 * image resources, and adds a large dark-tinted refresh button only when a refresh callback is
 * given.
 */
package lv.gardalix.manslattelecom.ui.components.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType

/**
 * Generic error screen
 */
@Composable
fun ErrorView(onRefresh: (() -> Unit)? = null) {
    InfoView(
        title = stringResource(R.string.error_view_title),
        description = stringResource(R.string.error_view_description),
        image = ImageVector.vectorResource(R.drawable.ic_rainy_cloud),
        button = if (onRefresh != null) {
            {
                TetButton(
                    text = stringResource(R.string.error_view_button),
                    type = TetButtonType.DarkTinted,
                    size = TetButtonSize.Large,
                    onClick = onRefresh
                )
            }
        } else {
            // With null here, InfoView leaves out both the button and the 16.dp spacer above it,
            // so the screen offers no action.
            null
        }
    )
}

@Preview
@Composable
private fun PreviewErrorView() {
    // An empty callback is passed so that the preview draws the button.
    ErrorView(onRefresh = {})
}
