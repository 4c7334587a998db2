/*
 * Tests a user model and returns true only for users who are not guests.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal val NotGuestPredicate: (UserModel) -> Boolean =
    { !it.isGuest }
