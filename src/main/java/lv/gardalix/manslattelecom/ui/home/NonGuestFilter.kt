/*
 * Predicate that is true only for users who are not guests.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object NonGuestFilter : (UserModel) -> Boolean {
    override fun invoke(it: UserModel) = !it.isGuest
}
