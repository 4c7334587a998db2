/*
 * Maps each domain warning level one-to-one onto the UI component's level of the same name; the
 * exhaustive when stops compiling if the domain type gains a case.
 */
package lv.gardalix.manslattelecom.extensions

import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel
import lv.gardalix.manslattelecom.ui.components.warning.WarningLevel as UIWarningLevel

fun WarningLevel.toUIWarningLevel(): UIWarningLevel =
    when (this) {
        WarningLevel.Error -> UIWarningLevel.Error
        WarningLevel.Warning -> UIWarningLevel.Warning
        WarningLevel.Info -> UIWarningLevel.Info
        WarningLevel.Success -> UIWarningLevel.Success
    }
