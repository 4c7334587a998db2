/*
 * Base response model holding status and HTTP code, defaulting to success.
 */
package lv.gardalix.manslattelecom.data.responses

open class BaseRetrofitResponse {
    var status: ResponseStatus = ResponseStatus.Success
    var statusCode: Int = 200
}
