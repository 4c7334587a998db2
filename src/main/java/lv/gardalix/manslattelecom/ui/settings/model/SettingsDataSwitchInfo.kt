/*
 * A SettingsData entry that carries only the notifsEnabled boolean.
 */
package lv.gardalix.manslattelecom.ui.settings.model

class SettingsDataSwitchInfo(val notifsEnabled: Boolean) : SettingsData()
