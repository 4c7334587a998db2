package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns false for guest users
internal object MainActivityViewModelLambda24 : Function1<UserModel, Boolean> {
    override fun invoke(it: UserModel): Boolean {
        // Reads only isGuest; same test as Lambda13, 17, 28 and 32.
        return !it.isGuest
    }
}
