/*
 * Joins a click's int, string and boolean values with the current user into one Quadruple.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.util.Quadruple

/**
 * The triple's order is kept, and the user is added as the fourth value.
 */
object ClickParamsQuadrupler : (Triple<Int, String, Boolean>, UserModel) -> Quadruple<Int, String, Boolean, UserModel> {
    override fun invoke(partialClick: Triple<Int, String, Boolean>, user: UserModel) =
        Quadruple(partialClick.first, partialClick.second, partialClick.third, user)
}
