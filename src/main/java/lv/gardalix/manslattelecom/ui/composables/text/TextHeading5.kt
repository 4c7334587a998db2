/*
 * Renders a string with the Material h5 style and the app's primary text color, and lets callers
 * pass a modifier, an alignment and a font weight.
 */
package lv.gardalix.manslattelecom.ui.composables.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import lv.gardalix.manslattelecom.R

@Composable
@Deprecated(
    message = "Use components from ui-components module",
    replaceWith = ReplaceWith(
        expression = "regular Text composable that uses TetTheme"
    ), level = DeprecationLevel.WARNING
)
/**
 * A null textAlign or fontWeight leaves the h5 style's own value in place. The default weight is
 * read from the current theme at composition time.
 */
fun TextHeading5(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = MaterialTheme.typography.h5.fontWeight
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.text_color_primary),
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = MaterialTheme.typography.h5,
    )
}
