/*
 * Pairs the user with false and ignores the resumed flag it receives.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object ResumedUserPairer : (Boolean, UserModel) -> Pair<UserModel, Boolean> {
    override fun invoke(resumed: Boolean, user: UserModel) = user to false
}
