/*
 * Month heading entry; the adapter binds monthIndex to the title holder.
 */
package lv.gardalix.manslattelecom.ui.bill.model

class TitleListItem(
    val monthIndex: Int
): ListItem {
    override val type: Int get() = MonthTitleItem
}
