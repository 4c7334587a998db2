/*
 * Lists where the service-installation flow can be started from: contract acceptance, a widget or
 * an alert.
 */
package lv.gardalix.manslattelecom.ui.serviceinstallation.shared

enum class ServiceInstallationActionSource {
    ContractAccept,
    Widget,
    Alert
}
