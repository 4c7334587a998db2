/*
 * Serializable warning data in which the title and description each come as either a literal
 * string or an Int resource id, together with a level, buttons and a manual flag.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel
import lv.gardalix.manslattelecom.domain.models.warning.WarningModel

@Serializable
data class ContractsWarningModel(
    val title: String?,
    val titleResId: Int?,
    val description: String?,
    val descriptionResId: Int?,
    val level: WarningLevel,
    val buttons: List<WarningButtonModel>,
    val manual: Boolean
) {
    companion object {
        /**
         * Copies the text, level, buttons and manual flag from the WarningModel and sets both
         * resource ids to null, so only the strings carry text.
         */
        fun from(model: WarningModel): ContractsWarningModel =
            ContractsWarningModel(
                title = model.title,
                titleResId = null,
                description = model.description,
                descriptionResId = null,
                level = model.level,
                buttons = model.buttons,
                manual = model.manual
            )
    }
}
