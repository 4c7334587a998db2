/*
 * Keys a user by guest flag text joined with active customer number.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.user.UserModel

val ContractsViewModel.UserKey: (UserModel) -> String
    get() = { it.isGuest.toString() + it.activeCustomerNr }
