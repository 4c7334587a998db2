/*
 * Holds a change-password screen state together with a device id and a network band, both
 * nullable.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changepassword

data class ChangePasswordViewData (val state: ChangePasswordViewState,
                                   val deviceId: String?,
                                   val networkBand: String?)
