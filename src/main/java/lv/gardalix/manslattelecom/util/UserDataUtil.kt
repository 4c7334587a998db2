/*
 * Returns a copy of the user model with blanks trimmed from name and surname, leaving the given
 * model unchanged.
 */
package lv.gardalix.manslattelecom.util

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object UserDataUtil {

    /**
     * Name and surname without surrounding blanks.
     */
    fun cleanupUserNameLastName(user: UserModel): UserModel =
        user.copy(name = user.name.trim(), surname = user.surname.trim())
}
