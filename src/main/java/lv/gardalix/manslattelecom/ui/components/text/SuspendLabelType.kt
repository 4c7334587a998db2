/*
 * Gives each of the two variants, Yellow and Red, a background from its 10 shade and a text color
 * from its 80 shade.
 */
package lv.gardalix.manslattelecom.ui.components.text

import androidx.compose.ui.graphics.Color
import lv.gardalix.manslattelecom.ui.components.theming.Colors

enum class SuspendLabelType {
  Yellow, Red;

  val backgroundColor: Color
    get() = when (this) {
      Yellow -> Colors.Foundation.yellow10
      Red -> Colors.Foundation.red10
    }

  val textColor: Color
    get() = when (this) {
      Yellow -> Colors.Foundation.yellow80
      Red -> Colors.Foundation.red80
    }
}
