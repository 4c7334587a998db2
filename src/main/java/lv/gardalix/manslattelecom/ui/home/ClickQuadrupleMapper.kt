/*
 * Reshapes a click-and-user quadruple into string, int, customer number and flag, with the first
 * two values swapped.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.domain.models.user.UserModel
import lv.gardalix.manslattelecom.util.Quadruple

object ClickQuadrupleMapper : (Quadruple<Int, String, Boolean, UserModel>) -> Quadruple<String, Int, Long?, Boolean> {
    override fun invoke(quad: Quadruple<Int, String, Boolean, UserModel>) =
        with(quad) {
            // A guest always gets a null number and a false flag: (3, "x", true, guest) becomes
            // ("x", 3, null, false).
            if(fourth.isGuest) Quadruple(second, first, null, false)
            else Quadruple(second, first, fourth.activeCustomerNr, third)
        }
}
