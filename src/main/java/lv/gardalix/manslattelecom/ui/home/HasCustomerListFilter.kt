/*
 * Lets a user-and-flag pair through only when the user's customerList is non-empty; the Boolean
 * flag is not checked.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal object HasCustomerListFilter : (Pair<UserModel, Boolean>) -> Boolean {
    override fun invoke(it: Pair<UserModel, Boolean>): Boolean = it.first.customerList.isNotEmpty()
}
