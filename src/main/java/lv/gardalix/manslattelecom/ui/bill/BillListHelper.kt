/*
 * Turns bills into a display list. Bills are sorted newest first, then reordered within each
 * calendar month so that bills neither paid nor reserved come first. A month title item is
 * inserted whenever the month changes. Unpaid bills become full items and every other status
 * becomes a compact item. getSortedBillItemList sorts before grouping because the grouping only
 * notices a month change between neighbouring bills, so bills from the same month must be
 * adjacent.
 */
package lv.gardalix.manslattelecom.ui.bill

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel
import lv.gardalix.manslattelecom.domain.models.bills.PaymentStatus
import lv.gardalix.manslattelecom.ui.bill.model.CompactBillListItem
import lv.gardalix.manslattelecom.ui.bill.model.FullBillListItem
import lv.gardalix.manslattelecom.ui.bill.model.ListItem
import lv.gardalix.manslattelecom.ui.bill.model.TitleListItem
import org.joda.time.DateTime

fun getSortedBillItemList(list: List<BillListItemModel>): MutableList<ListItem> {
    return getGroupedList(getSortedListByGenerationTime(list))
}

fun getGroupedList(list: List<BillListItemModel>): MutableList<ListItem> {
    val groupedList: MutableList<ListItem> = mutableListOf()
    // 0 matches no month (1–12), so the first bill always gets a title.
    var currentElementMonth = 0

    for (data in list) {
        if (currentElementMonth != data.generationDate.monthOfYear) {
            groupedList.add(getTitleBillListItem(data.generationDate))
            currentElementMonth = data.generationDate.monthOfYear
        }
        groupedList.add(getListItem(data))
    }

    return groupedList
}

fun getSortedListByGenerationTime(list: List<BillListItemModel>): List<BillListItemModel> {
    return list
        .sortedByDescending { it.generationDate }
        .groupBy { "${it.generationDate.year}/${it.generationDate.monthOfYear}" }
        .map {
            // Sorting by a Boolean puts false first. sortedBy is stable, so [paid on the 20th,
            // unpaid on the 10th] becomes [unpaid on the 10th, paid on the 20th], and ties keep
            // their descending date order.
            it.value.sortedBy { item ->
                (item.paymentStatus == PaymentStatus.PAID ||
                        item.paymentStatus == PaymentStatus.RESERVED)
            }
        }
        .flatten()
}

fun getListItem(data: BillListItemModel): ListItem =
    if (isFullBillListItem(data)) getFullBillListItem(data) else getCompactBillListItem(data)

fun isFullBillListItem(data: BillListItemModel) = data.paymentStatus == PaymentStatus.UNPAID

fun getFullBillListItem(data: BillListItemModel) = FullBillListItem(data)

fun getCompactBillListItem(data: BillListItemModel) = CompactBillListItem(data)

fun getTitleBillListItem(dateTime: DateTime) = TitleListItem(dateTime.monthOfYear)
