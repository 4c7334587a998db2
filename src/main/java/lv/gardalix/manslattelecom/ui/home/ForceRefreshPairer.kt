/*
 * Pairs the user with the force-refresh flag, putting the user first and reversing the argument
 * order.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object ForceRefreshPairer : (Boolean, UserModel) -> Pair<UserModel, Boolean> {
    override fun invoke(forceRefresh: Boolean, user: UserModel) = user to forceRefresh
}
