/*
 * Keeps one composable BoxScope lambda that shows placeholder text.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

object `ComposableSingletons$FullSizeBoxKt` {
  /**
   * Text color and typography come from TetTheme.colors and TetTheme.typography, read each time
   * the lambda composes.
   */
  internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
    Text(
      "Placeholder text",
      color = TetTheme.colors.text.primary,
      style = TetTheme.typography.title3.medium,
    )
  }
}
