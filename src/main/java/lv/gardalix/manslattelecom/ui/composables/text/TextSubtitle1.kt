/*
 * Renders subtitle1 text in the app's primary color, with line height and letter spacing given as
 * dp numbers. The Int and Float extension properties turn these into sp using the current density,
 * so they work only inside composition.
 */
package lv.gardalix.manslattelecom.ui.composables.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import lv.gardalix.manslattelecom.R

@Composable
@Deprecated(
    message = "Use components from ui-components module",
    replaceWith = ReplaceWith(
        expression = "regular Text composable that uses TetTheme"
    ), level = DeprecationLevel.WARNING
)
fun TextSubtitle1(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = MaterialTheme.typography.subtitle1.fontWeight
) {
    // A line height of 20 and letter spacing of 0.15 become sp values that keep a fixed dp size
    // under any user font scale.
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.text_color_primary),
        lineHeight = 20.dpTextUnit,
        fontWeight = fontWeight,
        letterSpacing = 0.15f.dpTextUnit,
        textAlign = textAlign,
        style = MaterialTheme.typography.subtitle1,
    )
}

// Treats the number as dp and converts it to sp with the current density
val Int.dpTextUnit: TextUnit
    /**
     * toSp divides by the font scale, so at a font scale of 1.5, 20 gives about 13.33 sp, which
     * renders back at 20 dp.
     */
    @Composable get() = with(LocalDensity.current) { Dp(this@dpTextUnit.toFloat()).toSp() }

/**
 * Same conversion for fractional values, such as the 0.15 letter spacing.
 */
val Float.dpTextUnit: TextUnit
    @Composable get() = with(LocalDensity.current) { Dp(this@dpTextUnit).toSp() }
