/*
 * Holds one serializable service warning: title and description text, a WarningLevel, and a type
 * that may be null.
 */
package lv.gardalix.manslattelecom.domain.models.services

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel

@Serializable
data class ServicesWarning(
    val title: String,
    val description: String,
    val level: WarningLevel,
    val type: ServicesWarningType?
)
