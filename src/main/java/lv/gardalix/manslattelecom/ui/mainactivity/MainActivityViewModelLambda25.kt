/*
 * Returns true only when both flags are true; for example, true and false gives false.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

// Combiner — isNotGuest && homeFragmentSelected
internal object MainActivityViewModelLambda25 : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(isNotGuest: Boolean, homeFragmentSelected: Boolean): Boolean {
        return isNotGuest && homeFragmentSelected
    }
}
