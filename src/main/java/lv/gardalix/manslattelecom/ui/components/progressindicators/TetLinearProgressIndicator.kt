/*
 * Draws a horizontal progress bar on a Canvas as two round-capped lines: a full-width track in
 * backgroundColor, then a gradient fill from the left edge out to the fraction of the width that
 * progress gives.
 */
package lv.gardalix.manslattelecom.ui.components.progressindicators

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TetLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 8.dp,
    colors: List<Color>,
    backgroundColor: Color
) {
    // The height set here also sets the bar's thickness, because both lines use the canvas height
    // as their stroke width and run along its vertical centre.
    Canvas(modifier = modifier.height(height)) {
        drawLine(
            color = backgroundColor,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )

        // Progress is read as a fraction of the width, so 0.5 on a 200 px canvas ends the fill at
        // x = 100.
        val progressEndX = progress * size.width
        // Drawn second so the gradient fill paints over the track.
        drawLine(
            brush = Brush.linearGradient(colors),
            start = Offset(0f, size.height / 2),
            end = Offset(progressEndX, size.height / 2),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )
    }
}
