/*
 * Packs the boolean and the count into a Pair in argument order, leaving both values unchanged.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

// Combiner — pairs isLoggedIn with unreadCount
internal object MainActivityViewModelLambda29 : Function2<Boolean, Int, Pair<Boolean, Int>> {
    override fun invoke(isLoggedIn: Boolean, unreadCount: Int): Pair<Boolean, Int> {
        return Pair(isLoggedIn, unreadCount)
    }
}
