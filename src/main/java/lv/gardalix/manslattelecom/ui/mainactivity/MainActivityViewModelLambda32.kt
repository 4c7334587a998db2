package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns false for guest users
internal object MainActivityViewModelLambda32 : Function1<UserModel, Boolean> {
    /**
     * Same non-guest test as Lambda13; only isGuest is read.
     */
    override fun invoke(it: UserModel): Boolean {
        return !it.isGuest
    }
}
