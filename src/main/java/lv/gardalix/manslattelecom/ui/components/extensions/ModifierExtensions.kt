package lv.gardalix.manslattelecom.ui.components.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Modifies the provided composable chain by conditionally applying a given modifier.
 *
 * @param condition The condition to determine whether the modifier should be applied.
 * @param then The modifier to apply if the condition is true.
 * @return The resulting composable chain, either with the conditional modifier applied or not.
 */
inline fun Modifier.`if`(condition: Boolean, then: Modifier.() -> Modifier): Modifier {
    // When condition is false, the receiver is returned unchanged.
    return if (condition) then() else this
}

/**
 * Modifies the provided composable to apply an advanced shadow effect.
 *
 * @param color The color of the shadow. Default is Color.Black.
 * @param alpha The alpha (transparency) level of the shadow. Default is 0f.
 * @param cornersRadius The corner radius of the shadow. Default is 0.dp.
 * @param shadowBlurRadius The blur radius of the shadow. Default is 0.dp.
 * @param offsetY The vertical offset of the shadow. Default is 0.dp.
 * @param offsetX The horizontal offset of the shadow. Default is 0.dp.
 * @return The modifier with the advanced shadow effect applied.
 */
fun Modifier.advancedShadow(
    color: Color = Color.Black,
    alpha: Float = 0f,
    cornersRadius: Dp = 0.dp,
    shadowBlurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = this.drawBehind {

    // With the default alpha of 0f the shadow is fully transparent, so callers need to pass an
    // alpha to see it.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()

    drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // The rectangle fill is transparent, so only the shadow layer set below is visible.
        frameworkPaint.color = transparentColor

        // setShadowLayer takes pixels, so dp values are converted with the current density. For
        // example, 4.dp at density 2 is 8px.
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )

        // Covers the whole draw area from the top-left corner. The shadow extends beyond it by the
        // blur and offsets.
        it.drawRoundRect(
            0f,
            0f,
            this.size.width,
            this.size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}
