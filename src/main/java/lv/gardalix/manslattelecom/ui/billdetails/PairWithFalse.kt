/*
 * Pairs any string with false, so "abc" gives ("abc", false).
 */
package lv.gardalix.manslattelecom.ui.billdetails

internal object PairWithFalse : (String) -> Pair<String, Boolean> {
    override fun invoke(it: String) = Pair(it, false)
}
