/*
 * Lays out a full-width row with styled, coloured text on the left and a small tinted icon from a
 * drawable resource ID on the right. A fixed gap always separates the two. The text wraps when it
 * is long and does not push the icon out of the row.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
fun TextIconView(
    text: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    iconID: Int,
    textColor: Color,
    iconColor: Color,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1 with fill = false caps the text at whatever width the spacer and icon leave, so
        // it wraps instead of crowding them. When the text is shorter, SpaceBetween pushes the
        // icon to the row's end.
        Text(
            modifier = Modifier.weight(1f, false),
            text = text,
            color = textColor,
            style = textStyle,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The icon has a null description, so accessibility services skip it; the 4dp top padding
        // lowers the 14dp icon toward the first text line.
        Icon(
            painter = painterResource(id = iconID),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 4.dp)
                .size(14.dp),
            tint = iconColor,
        )
    }
}
