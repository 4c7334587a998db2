/*
 * Shows a full-screen, centred notice for the "no electricity" state: an illustration, a title, a
 * subtitle and one button. The caller passes in what the button does, and this screen holds no
 * state of its own.
 */
package lv.gardalix.manslattelecom.ui.electricity.noelectricity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * The button is the only control that calls onClick, and it passes it through unchanged.
 */
@Composable
fun NoElectricity(
    onClick: () -> Unit,
) {
    // The TetTheme.colors and TetTheme.typography values used below are all read inside this theme
    // wrapper.
    TetTheme {
        // The Scaffold sets only a full-size layout and the secondary background colour. It has no
        // top bar or other slots, so the Column below is its whole content.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TetTheme.colors.background.secondary
        ) {
            // Padding of 32dp on every side keeps the centred content away from the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription makes screen readers skip the picture, so the two
                // texts below carry the message.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_no_electricity),
                    contentDescription = null
                )
                Text(
                    text = stringResource(id = R.string.no_electricity_title),
                    modifier = Modifier.padding(top = 32.dp),
                    color = TetTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = TetTheme.typography.title3.medium
                )
                // The 16dp bottom padding is the only gap between the subtitle and the button.
                Text(
                    text = stringResource(id = R.string.no_electricity_subtitle),
                    modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
                    color = TetTheme.colors.text.tertiary,
                    textAlign = TextAlign.Center,
                    style = TetTheme.typography.bodyCompact.normal
                )
                // The launch icon is drawn on the button along with the text.
                TetButton(
                    text = stringResource(id = R.string.no_electricity_apply_button),
                    type = TetButtonType.DarkFilled,
                    size = TetButtonSize.Large,
                    icon = ImageVector.vectorResource(id = R.drawable.material_icon_launch),
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * A no-op onClick is enough here, because the preview only renders the layout.
 */
@Preview
@Composable
private fun PreviewNoElectricity() {
    NoElectricity(
        onClick = {}
    )
}
