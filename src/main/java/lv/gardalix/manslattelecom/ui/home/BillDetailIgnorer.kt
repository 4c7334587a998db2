/*
 * Accepts a bill detail response and discards it, doing nothing with it.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.bills.BillDetailResponse

internal object BillDetailIgnorer : (BillDetailResponse) -> Unit {
    override fun invoke(response: BillDetailResponse) {}
}
