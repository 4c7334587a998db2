/*
 * Renders a string with the Material body1 style, the app's primary text color resource and a
 * fixed 24 sp line height.
 */
package lv.gardalix.manslattelecom.ui.composables.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import lv.gardalix.manslattelecom.R

@Composable
@Deprecated(
    message = "Use components from ui-components module",
    replaceWith = ReplaceWith(
        expression = "regular Text composable that uses TetTheme"
    ), level = DeprecationLevel.WARNING
)
fun TextBody1(
    text: String,
) {
    // The explicit color and lineHeight take precedence over those of the body1 style, and the
    // theme supplies the rest.
    Text(
        text = text,
        color = colorResource(id = R.color.text_color_primary),
        lineHeight = 24.sp,
        style = MaterialTheme.typography.body1
    )
}
