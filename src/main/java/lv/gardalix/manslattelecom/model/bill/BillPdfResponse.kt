/*
 * Bill PDF response holding a string payload and a status that defaults to SUCCESS.
 */
package lv.gardalix.manslattelecom.model.bill

import lv.gardalix.manslattelecom.network.ResponseStatus

class BillPdfResponse {

    var data: String = ""
    var status: ResponseStatus = ResponseStatus.SUCCESS

    companion object {
        /**
         * One shared instance with empty data and status set to ERROR.
         */
        val ERROR = BillPdfResponse().apply { status = ResponseStatus.ERROR }
    }
}
