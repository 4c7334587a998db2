/*
 * Names the two installation states, Available and Pending, with no data or behaviour.
 */
package lv.gardalix.manslattelecom.ui.communicationnotification

enum class InstallationType {
    Available,
    Pending
}
