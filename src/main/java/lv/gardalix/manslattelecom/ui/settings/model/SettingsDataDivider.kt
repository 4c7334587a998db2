/*
 * A SettingsData subtype with no fields, so its type alone marks the entry.
 */
package lv.gardalix.manslattelecom.ui.settings.model

class SettingsDataDivider : SettingsData()
