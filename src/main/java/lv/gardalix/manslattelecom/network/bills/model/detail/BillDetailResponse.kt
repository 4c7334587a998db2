/*
 * Wraps the bill detail data, which stays null until something assigns it.
 */
package lv.gardalix.manslattelecom.network.bills.model.detail

class BillDetailResponse {
    var data: BillDetailData? = null
}
