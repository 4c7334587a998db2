/*
 * Maps a user model to its active customer number, which may be null.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel

internal val ActiveCustomerNrMapper: (UserModel) -> Long? =
    { user -> user.activeCustomerNr }
