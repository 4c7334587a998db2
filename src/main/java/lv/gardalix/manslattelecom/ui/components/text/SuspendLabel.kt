/*
 * Shows text as a pill with rounded corners, taking its background and text colors from the given
 * SuspendLabelType.
 */
package lv.gardalix.manslattelecom.ui.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun SuspendLabel(
  text: String,
  type: SuspendLabelType,
) {
  // Modifier order matters here. The first padding is a margin outside the colored background, and
  // the padding after background is inner spacing inside the pill.
  Text(
    text = text,
    modifier = Modifier
      .padding(start = 16.dp, top = 8.dp, end = 10.dp, bottom = 12.dp)
      .background(type.backgroundColor, RoundedCornerShape(10.dp))
      .padding(horizontal = 10.dp, vertical = 5.dp),
    color = type.textColor,
    style = TetTheme.typography.note.medium,
  )
}
