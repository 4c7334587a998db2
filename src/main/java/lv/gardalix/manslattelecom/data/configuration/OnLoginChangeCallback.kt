/*
 * Single-method listener passed to AuthConfigurationManager.addOnLoginChangedCallback.
 */
package lv.gardalix.manslattelecom.data.configuration

interface OnLoginChangeCallback {
    fun onLoginChanged()
}
