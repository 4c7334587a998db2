package lv.gardalix.manslattelecom.network.bills.model.detail

/**
 * bils pirmais līmenis, sadalītu maksājumu sadaļa
 */

class BillDetailInstallment {
    /**
     * total is a string. rows is empty when the field is absent.
     */
    var total: String = ""
    var rows: List<BillDetailInstallmentRow> = emptyList()
}
