/*
 * Reduces a user model to just its isGuest value.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal object IsGuestMapper : (UserModel) -> Boolean {
    override fun invoke(it: UserModel): Boolean = it.isGuest
}
