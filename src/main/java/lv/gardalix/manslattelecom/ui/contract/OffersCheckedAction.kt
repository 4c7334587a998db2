/*
 * Checkbox callback that writes each toggled value into shared Compose state read by other
 * actions.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.compose.runtime.MutableState

private class OffersCheckedAction(
    private val offersChecked: MutableState<Boolean>,
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        offersChecked.value = isChecked
    }
}
