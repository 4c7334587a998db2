/*
 * Type numbers 1 to 3 tag list entries so the adapter picks holders.
 */
package lv.gardalix.manslattelecom.ui.bill.model

const val FullBIllItem = 1
const val CompactBillItem = 2
const val MonthTitleItem = 3

interface ListItem {
    val type: Int
}
