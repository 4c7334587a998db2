/*
 * Amendment list row that holds a string resource ID and no amendment model.
 */
package lv.gardalix.manslattelecom.ui.contract.model

data class AmendmentButtonItem(
    val upperTextResourceID: Int,
    override var lastItem: Boolean
) : ContractAmendmentListItem
