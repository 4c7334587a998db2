/*
 * Passes a user-and-flag pair only for a non-guest user with at least one customer; the Boolean
 * flag is ignored.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.user.UserModel

private object HasContractsFilter : (Pair<UserModel, Boolean>) -> Boolean {
    override inline operator fun invoke(it: Pair<UserModel, Boolean>): Boolean = (
            (!it.component1()
            .isGuest) && (!it.component1().customerList.isEmpty())
    )
}
