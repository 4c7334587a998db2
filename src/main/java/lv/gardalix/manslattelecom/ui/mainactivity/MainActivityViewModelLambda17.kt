package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns false for guest users
internal object MainActivityViewModelLambda17 : Function1<UserModel, Boolean> {
    /**
     * True for every non-guest user; no other UserModel field is consulted.
     */
    override fun invoke(it: UserModel): Boolean {
        return !it.isGuest
    }
}
