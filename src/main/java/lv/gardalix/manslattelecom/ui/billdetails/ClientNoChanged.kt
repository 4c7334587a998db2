/*
 * Predicate over a detail and number pair.
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.data.responses.bills.BillDetailData

internal object ClientNoChanged : (Pair<BillDetailData, Long>) -> Boolean {
    /**
     * True when clientNo differs from the number, so (5, 7) gives true and (5, 5) gives false.
     */
    override fun invoke(it: Pair<BillDetailData,Long>) =
        it.first.clientNo != it.second
}
