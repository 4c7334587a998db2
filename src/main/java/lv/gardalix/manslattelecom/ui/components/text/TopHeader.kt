/*
 * Stacks a title above a subtitle in a full-width column aligned to the start. Both use the
 * primary text color, with the semibold title1 style for the title and the medium bodyCompact
 * style for the subtitle.
 */
package lv.gardalix.manslattelecom.ui.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun TopHeader(
  title: String,
  subtitle: String,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      modifier = Modifier.padding(horizontal = 16.dp),
      text = title,
      color = TetTheme.colors.text.primary,
      style = TetTheme.typography.title1.semiBold,
    )

    // The subtitle adds a 4dp gap below the title and 8dp below the header. It keeps the title's
    // 16dp side insets, so both lines start at the same edge.
    Text(
      modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 8.dp),
      text = subtitle,
      color = TetTheme.colors.text.primary,
      style = TetTheme.typography.bodyCompact.medium,
    )
  }
}
