/*
 * Pairs a user model with false and leaves the user unchanged.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal val UserWithFalseMapper: (UserModel) -> Pair<UserModel, Boolean> =
    { from -> Pair(from, false) }
