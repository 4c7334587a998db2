/*
 * Holds one reusable composable lambda, run in a BoxScope, that shows a fixed placeholder text.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object `ComposableSingletons$ClickableBoxKt` {
  internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
    Text("Placeholder text")
  }
}
