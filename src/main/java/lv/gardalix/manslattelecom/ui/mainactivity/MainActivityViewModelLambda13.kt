package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Predicate — returns false for guest users
internal object MainActivityViewModelLambda13 : Function1<UserModel, Boolean> {
    /**
     * Reads only isGuest; every non-guest user passes, whatever other fields hold.
     */
    override fun invoke(it: UserModel): Boolean {
        return !it.isGuest
    }
}
