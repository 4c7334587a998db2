/*
 * Accepts a boolean, does nothing with it and returns Unit.
 */
package lv.gardalix.manslattelecom.ui.mainactivity

// Empty callback
internal object MainActivityViewModelLambda19 : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {
    }
}
