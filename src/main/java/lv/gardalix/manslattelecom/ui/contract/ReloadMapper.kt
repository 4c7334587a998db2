/*
 * Builds a user-first pair from the isForced flag and user, the shape HasContractsFilter takes as
 * input.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.user.UserModel

private object ReloadMapper : (Boolean, UserModel) -> Pair<UserModel, Boolean> {
    override inline operator fun invoke(
            isForced: Boolean,
             user: UserModel
            ): Pair<UserModel, Boolean> = Pair(user, isForced)
}
