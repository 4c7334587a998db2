package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns true for guest users
internal object MainActivityViewModelLambda21 : Function1<UserModel, Boolean> {
    override fun invoke(it: UserModel): Boolean {
        // True for guests only; same test as Lambda16, reading only isGuest.
        return it.isGuest
    }
}
