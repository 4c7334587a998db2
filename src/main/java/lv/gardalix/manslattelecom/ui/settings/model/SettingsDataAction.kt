/*
 * Actions a settings row can request; SettingsItemButton and SettingsItemProfile hand them to
 * SettingsAction.onNewAction.
 */
package lv.gardalix.manslattelecom.ui.settings.model

enum class SettingsDataAction {
    OpenRules,
    OpenPrivacy,
    OpenLicences,
    OpenTesters,
    OpenProfile,
    OpenNotificationSettings,
    OpenConsentSettingsWeb,
    OpenThemeSettings
}
