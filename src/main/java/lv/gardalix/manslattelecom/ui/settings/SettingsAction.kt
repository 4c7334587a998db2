/*
 * Single entry point through which settings actions are passed, one call per action.
 */
package lv.gardalix.manslattelecom.ui.settings

import lv.gardalix.manslattelecom.ui.settings.model.SettingsDataAction

interface SettingsAction {
    fun onNewAction(action: SettingsDataAction)
}
