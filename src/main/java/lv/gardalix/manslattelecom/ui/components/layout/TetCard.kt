/*
 * Draws a themed Material card with adjustable corner radius, vertical spacing, optional border
 * and horizontal shift.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun TetCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = TetTheme.colors.context.mainCellBackground,
    roundedCornerRadius: Dp = 16.dp,
    verticalPadding: Dp = 8.dp,
    border: BorderStroke? = null,
    offset: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Padding comes before offset, so the 16 dp side margins and the vertical spacing sit outside
    // the card. Offset then moves the whole padded card sideways without changing its size; for
    // example, 8.dp shifts it 8 dp to the right. Because both follow the caller's modifier, a
    // width set there of 200 dp leaves a card 168 dp wide.
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = verticalPadding)
            .offset(x = offset),
        shape = RoundedCornerShape(roundedCornerRadius),
        backgroundColor = backgroundColor,
        border = border,
        content = content
    )
}

@Preview
@Composable
private fun PreviewTetCard() {
    TetCard {}
}
