/*
 * Single-method listener passed to addOnLoginChangedCallback to hear of login changes.
 */
package lv.gardalix.manslattelecom.manager.auth_config

interface OnLoginChangeCallback {
    fun onLoginChanged()
}
