package lv.gardalix.manslattelecom.ui.contract

/**
 * View type codes; each must be distinct for row recycling to work.
 */
object ContractAmendmentListViewTypes {
    const val LINK = 0
    const val BUTTON = 1
}
