/*
 * Serializable data for one warning button, pairing its optional label and value with its parsed
 * type and action.
 */
package lv.gardalix.manslattelecom.domain.models.warning

import kotlinx.serialization.Serializable

@Serializable
data class WarningButtonModel(
    val label: String?,
    val value: String?,
    val type: WarningButtonType,
    val action: WarningButtonAction,
)
