/*
 * Returns both arguments as a Pair in the same order, leaving them unchanged.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

// Combiner — pairs both values
internal object MainActivityViewModelLambda33 : Function2<Boolean, Int, Pair<Boolean, Int>> {
    override fun invoke(t1: Boolean, t2: Int): Pair<Boolean, Int> {
        return Pair(t1, t2)
    }
}
