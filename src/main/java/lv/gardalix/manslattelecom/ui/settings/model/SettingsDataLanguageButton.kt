/*
 * A field-less SettingsData subtype; SettingsItemLanguage accepts one but reads nothing from it.
 */
package lv.gardalix.manslattelecom.ui.settings.model

class SettingsDataLanguageButton : SettingsData()
