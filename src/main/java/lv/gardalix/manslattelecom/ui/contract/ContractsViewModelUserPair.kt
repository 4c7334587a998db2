/*
 * Wraps any user in a pair with a fixed false flag.
 */
package lv.gardalix.manslattelecom.ui.contract

import lv.gardalix.manslattelecom.domain.models.user.UserModel

val ContractsViewModel.UserPair: (UserModel) -> Pair<UserModel, Boolean>
    get() = { Pair(it, false) }
