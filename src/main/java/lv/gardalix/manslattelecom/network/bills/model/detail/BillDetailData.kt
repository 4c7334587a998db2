package lv.gardalix.manslattelecom.network.bills.model.detail

import com.google.gson.annotations.SerializedName

/**
 * bils datu modelis, pirmais līmenis
 */

class BillDetailData {
    var clientNo: Long = 0 //klienta numurs
    var accountNo: Long = 0 //konta numurs
    var client: String = "" //konta nosaukums
    var billNo: String = "" //rēķina numurs
    /**
     * The JSON key is "toBePaid". The field name can change freely, but dropping this annotation
     * breaks the mapping.
     */
    @SerializedName("toBePaid")
    var amount: String = "" //tiek maksāts -> [summa]
    var billGenDate: String = "" //rēķina izrakstīšanas datums
    var billDueDate: String = "" //maksājuma termiņš
    var lastPaymentDate: String? = "" //pēdējais maksājuma datums
    var overDueDays: Int = 0
    var status: String = ""
    var addresses: List<BillDetailAddress> = emptyList()

    /**
     * Starts non-null. lastPaymentDate and totalInstallmentSum are the only nullable fields here.
     */
    var installments: BillDetailInstallment = BillDetailInstallment()
    var other: List<BillDetailOther> = emptyList()

    var totalTaxableSum: String = ""
    var totalNonTaxableSum: String = ""
    var totalTaxSum: String = ""
    var totalInstallmentSum: String? = ""
    var totalAdvanceSum: String = ""
    var totalSum: String = ""
}
