/*
 * Three-argument function that drops its Boolean and pairs the detail with the string, so (true,
 * d, "x") gives (d, "x").
 */
package lv.gardalix.manslattelecom.ui.billdetails

import lv.gardalix.manslattelecom.data.responses.bills.BillDetailData

internal object PairIgnoringFirst : (Boolean, BillDetailData, String) -> Pair<BillDetailData,String> {
    override fun invoke(ignore: Boolean, first: BillDetailData, second: String)
        : Pair<BillDetailData, String> =Pair(first, second)
}
