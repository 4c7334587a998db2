/*
 * Converts a warning API reply and its call-to-action buttons into domain models. Level, button
 * type and action are parsed by the domain types' own from functions.
 */
package lv.gardalix.manslattelecom.data.mappers.warning

import lv.gardalix.manslattelecom.data.responses.warning.WarningButtonResponse
import lv.gardalix.manslattelecom.data.responses.warning.WarningResponse
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonAction
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonType
import lv.gardalix.manslattelecom.domain.models.warning.WarningLevel
import lv.gardalix.manslattelecom.domain.models.warning.WarningModel

/**
 * Only the textApp part of the description is kept; buttons keep the order of ctaButtons.
 */
fun WarningResponse.toWarningModel() = WarningModel(
    title = title,
    description = description.textApp,
    level = WarningLevel.from(level),
    buttons = ctaButtons.map { it.toWarningButtonModel() },
    manual = manual,
)

/**
 * The raw value is kept next to the parsed action, and the action is worked out from both value
 * and type, not from type alone.
 */
private fun WarningButtonResponse.toWarningButtonModel() = WarningButtonModel(
    label = label,
    value = value,
    type = WarningButtonType.from(type),
    action = WarningButtonAction.from(value, type),
)
