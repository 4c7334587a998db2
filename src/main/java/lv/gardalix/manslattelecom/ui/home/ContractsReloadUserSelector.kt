/*
 * Ignores the force-refresh flag and returns the given user unchanged.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object ContractsReloadUserSelector : (Boolean, UserModel) -> UserModel {
    override fun invoke(forceRefresh: Boolean, user: UserModel) = user
}
