/*
 * Nickname error with a string resource for its message and an optional one for a dialog.
 */
package lv.gardalix.manslattelecom.ui.settingsprofile.model

import androidx.annotation.StringRes

class NicknameErrorData(
    @StringRes val errorMessage: Int,
    @StringRes val dialogMessage: Int? = null,
) : NicknameError
