/*
 * Holds balance figures as text, each defaulting to 0.00, together with a list of AdvanceDocument
 * slips that is empty by default.
 */
package lv.gardalix.manslattelecom.ui.advance_document.model

import lv.gardalix.manslattelecom.ui.advance_document.AdvanceDocument

class AdvanceDocumentData {

    var balance: String = "0.00"
    var sinBalance: String = "0.00"
    var totalUnpaid: String = "0.00"

    var slips: List<AdvanceDocument> = emptyList()

}
