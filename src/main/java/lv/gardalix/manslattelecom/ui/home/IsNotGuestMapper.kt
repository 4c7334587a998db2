/*
 * Maps a user to the negation of isGuest, so non-guest users give true.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal object IsNotGuestMapper : (UserModel) -> Boolean {
    override fun invoke(user: UserModel): Boolean = !user.isGuest
}
