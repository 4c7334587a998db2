package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns false for guest users
internal object MainActivityViewModelLambda28 : Function1<UserModel, Boolean> {
    override fun invoke(it: UserModel): Boolean {
        // Non-guest users pass; the decision rests solely on isGuest.
        return !it.isGuest
    }
}
