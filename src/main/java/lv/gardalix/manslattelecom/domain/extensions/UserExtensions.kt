/*
 * Extensions on UserModel that branch on isGuest: a guest runs the notLoggedIn lambda, and any
 * other user's activeCustomerNr goes to isLoggedIn, with or without a returned value.
 */
package lv.gardalix.manslattelecom.domain.extensions

import lv.gardalix.manslattelecom.domain.models.user.UserModel

fun UserModel.ifLoggedIn(
    notLoggedIn: () -> Unit = {},
    isLoggedIn: (Long) -> Unit,
) {
    if (isGuest) {
        notLoggedIn()
    } else {
        isLoggedIn(activeCustomerNr)
    }
}

fun <T> UserModel.ifLoggedInReturning(
    notLoggedIn: () -> T,
    isLoggedIn: (Long) -> T,
) = if (isGuest) {
    notLoggedIn()
} else {
    isLoggedIn(activeCustomerNr)
}
