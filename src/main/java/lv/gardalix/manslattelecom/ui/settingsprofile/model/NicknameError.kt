/*
 * Sealed marker type implemented by nickname check results such as NicknameErrorData.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile.model

sealed interface NicknameError
