/*
 * Joins the guest flag and the customer number into one string, such as "false42" or "truenull".
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

object UserLabelFormatter : (UserModel) -> String {
    override fun invoke(user: UserModel) = "${user.isGuest}${user.activeCustomerNr}"
}
