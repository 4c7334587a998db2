/*
 * Bundles a bill list item with a business-type flag into a pair, with the item first and the flag
 * second.
 */
package lv.gardalix.manslattelecom.ui.home

import lv.gardalix.manslattelecom.data.responses.bills.BillListItemModel

internal object BillWithBusinessFlag : (BillListItemModel, Boolean) -> Pair<BillListItemModel, Boolean> {
    override fun invoke(model: BillListItemModel, isBusinessType: Boolean): Pair<BillListItemModel, Boolean> = model to isBusinessType
}
