/*
 * Returns the user unchanged. The force-refresh flag is accepted but ignored.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object UserPassthroughSelector : (Boolean, UserModel) -> UserModel {
    override fun invoke(forceRefresh: Boolean, user: UserModel) = user
}
