/*
 * Serializable warning carrying its text, a parsed severity level, its list of buttons and a
 * manual flag.
 */
package lv.gardalix.manslattelecom.domain.models.warning

import kotlinx.serialization.Serializable

@Serializable
data class WarningModel(
    val title: String,
    val description: String,
    val level: WarningLevel,
    val buttons: List<WarningButtonModel>,
    val manual: Boolean,
)
