/*
 * Nickname check result meaning there is no error; it carries no data.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile.model

class NicknameErrorNone : NicknameError
