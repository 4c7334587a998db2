/*
 * Amendment list result, either the Empty singleton or Success holding the rows.
 */
package lv.gardalix.manslattelecom.ui.contract.model

sealed class ContractAmendmentList {
    object Empty : ContractAmendmentList()
    /**
     * Success does not forbid an empty list, so Empty and an empty Success can both occur.
     */
    data class Success(
        val contractAmendmentListItems: List<ContractAmendmentListItem>
    ) : ContractAmendmentList()
}
