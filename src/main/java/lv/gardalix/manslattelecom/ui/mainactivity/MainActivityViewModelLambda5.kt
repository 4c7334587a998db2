/*
 * Returns the user's activeCustomerNr as a nullable Long; a null value passes through as null.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

import lv.gardalix.manslattelecom.domain.models.user.UserModel

// Selector — extracts activeCustomerNr from UserModel
internal object MainActivityViewModelLambda5 : Function1<UserModel, Long?> {
    override fun invoke(user: UserModel): Long? {
        return user.activeCustomerNr
    }
}
