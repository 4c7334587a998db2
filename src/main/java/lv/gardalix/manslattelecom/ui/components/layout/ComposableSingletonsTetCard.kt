/*
 * Keeps one composable lambda that shows themed, padded placeholder text.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

object `ComposableSingletons$TetCardKt` {
  /**
   * No receiver scope is needed; Modifier.padding(16.dp) insets the text 16 dp on every edge.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Text(
      "Placeholder text",
      modifier = Modifier.padding(16.dp),
      style = TetTheme.typography.title2.medium,
    )
  }
}
