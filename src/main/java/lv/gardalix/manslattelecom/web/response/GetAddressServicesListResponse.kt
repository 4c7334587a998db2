/*
 * A status-carrying response whose list of address services starts empty.
 */
package lv.gardalix.manslattelecom.web.response

import lv.gardalix.manslattelecom.model.addressservices.AddressServices

class GetAddressServicesListResponse : BaseRetrofitResponse() {
    var data: List<AddressServices> = emptyList()
}
