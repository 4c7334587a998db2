/*
 * Predicate that is true exactly when the user is not a guest.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.user.UserModel

private object IsNotGuest : (UserModel) -> Boolean {
    override inline operator fun invoke(it: UserModel): Boolean = (!it.isGuest)
}
