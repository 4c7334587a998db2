/*
 * A mutable base for list responses. Status starts as SUCCESS and statusCode starts as 200.
 */
package lv.gardalix.manslattelecom.web.response

import lv.gardalix.manslattelecom.network.ResponseStatus

open class BaseRetrofitResponse {

    var status = ResponseStatus.SUCCESS
    var statusCode = 200
}
