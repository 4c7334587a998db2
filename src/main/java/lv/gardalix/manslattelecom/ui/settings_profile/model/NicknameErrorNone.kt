/*
 * Nickname state with no error; as a plain class, its instances compare by identity.
 */
package lv.gardalix.manslattelecom.ui.settings_profile.model

class NicknameErrorNone : NicknameError
