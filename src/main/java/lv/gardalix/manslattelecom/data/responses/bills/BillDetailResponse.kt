/*
 * Wraps the bill detail payload; data stays null unless set.
 */
package lv.gardalix.manslattelecom.data.responses.bills

class BillDetailResponse {
    var data: BillDetailData? = null
}
