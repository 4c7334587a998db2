/*
 * Returns the user's isGuest flag unchanged, so guest users pass and everyone else fails.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — true for guest users
internal object MainActivityViewModelLambda16 : Function1<UserModel, Boolean> {
    override fun invoke(user: UserModel): Boolean {
        return user.isGuest
    }
}
