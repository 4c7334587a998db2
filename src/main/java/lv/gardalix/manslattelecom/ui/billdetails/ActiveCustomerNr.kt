/*
 * Function object that reads a user's active customer number, which can be null.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal object ActiveCustomerNr : (UserModel) -> Long? {
    override fun invoke(user:UserModel)=user.activeCustomerNr
}
