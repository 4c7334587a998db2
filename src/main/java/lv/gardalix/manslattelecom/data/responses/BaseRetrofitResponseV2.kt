/*
 * Constructor-parameter form of the base response, with the same success defaults.
 */
package lv.gardalix.manslattelecom.data.responses

open class BaseRetrofitResponseV2(
        var status: ResponseStatus = ResponseStatus.Success,
        var statusCode: Int = 200
)
