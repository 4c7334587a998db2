/*
 * Pairs a link-title string resource with the navigation action ID for the how-to screen.
 */
package lv.gardalix.manslattelecom.update

import androidx.annotation.IdRes

data class OsUpdateHowToProperties(val buttonTitleResource :Int,
                                   @IdRes val layoutResource :Int)
