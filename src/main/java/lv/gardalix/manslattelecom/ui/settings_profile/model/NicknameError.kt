/*
 * Sealed marker type implemented by NicknameErrorData and NicknameErrorNone.
 */
package lv.gardalix.manslattelecom.ui.settings_profile.model

sealed interface NicknameError
