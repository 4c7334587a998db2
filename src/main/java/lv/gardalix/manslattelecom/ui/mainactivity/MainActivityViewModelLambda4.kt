package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns true for non-guest users
internal object MainActivityViewModelLambda4 : Function1<UserModel, Boolean> {
    override fun invoke(user: UserModel): Boolean {
        // True for non-guests; only isGuest is consulted, nothing else.
        return !user.isGuest
    }
}
