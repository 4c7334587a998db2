/*
 * Maps a user to its active customer number, which may be null.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object ActiveCustomerNrSelector : (UserModel) -> Long? {
    override fun invoke(it: UserModel) = it.activeCustomerNr
}
