package lv.gardalix.manslattelecom.ui.billdetails

/**
 * Swaps argument order, so (true, "a") gives ("a", true).
 */
internal object SwapToTextAndFlag : (Boolean, String) -> Pair<String, Boolean> {
    override fun invoke(t1: Boolean, t2: String) : Pair<String, Boolean> = Pair(t2, t1)
}
