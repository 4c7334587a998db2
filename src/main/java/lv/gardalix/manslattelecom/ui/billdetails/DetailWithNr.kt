/*
 * Two-argument function that packs a bill detail and a number into one Pair, in that order.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.data.responses.bills.BillDetailData

internal object DetailWithNr : (BillDetailData, Long) -> Pair<BillDetailData,Long> {
    override fun invoke(first: BillDetailData, second: Long) = Pair(first, second)
}
