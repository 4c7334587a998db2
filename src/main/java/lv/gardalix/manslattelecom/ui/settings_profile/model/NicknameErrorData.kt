/*
 * Nickname error holding an Int message and an optional Int dialog message, null when absent.
 */
package lv.gardalix.manslattelecom.ui.settings_profile.model

class NicknameErrorData(
    val errorMessage: Int,
    val dialogMessage: Int? = null
) : NicknameError
