/*
 * Shows a login prompt by filling the shared InfoView with a fixed title, a keys icon and a large
 * dark-tinted button. Only the description text and the click handler come from the caller.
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

@Composable
fun LoginView(
    description: String,
    onLoginClick: () -> Unit
) {

    // The button is handed over as a composable lambda, so InfoView decides where it is placed,
    // and onLoginClick reaches TetButton unchanged.
    InfoView(
        title = stringResource(R.string.login_view_title),
        description = description,
        image = ImageVector.vectorResource(R.drawable.ic_tet_keys),
        button =  {
            TetButton(
                text = stringResource(R.string.login_view_button),
                type = TetButtonType.DarkTinted,
                size = TetButtonSize.Large,
                onClick = onLoginClick
            )
        }
    )

}

@Preview
@Composable
private fun PreviewLoginView() {
    // The preview uses a sample description and a no-op click handler.
    LoginView(
        description = "Lai apskatītu pakalpojumus, lūdzu, autorizējies.",
        onLoginClick = { }
    )
}
