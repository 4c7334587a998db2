/*
 * Adds a list of customer bill data to the base response, defaulting to an empty list.
 */
package lv.gardalix.manslattelecom.data.responses.bills

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponse

class BillsResponse : BaseRetrofitResponse() {
    var data: List<BillCustomerData> = emptyList()
}
