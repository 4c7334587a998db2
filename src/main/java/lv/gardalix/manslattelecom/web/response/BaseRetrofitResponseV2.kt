/*
 * The constructor-parameter form of the status base, defaulting to SUCCESS and 200, for data
 * classes to extend.
 */
package lv.gardalix.manslattelecom.web.response

import lv.gardalix.manslattelecom.network.ResponseStatus

open class BaseRetrofitResponseV2 (
    var status: ResponseStatus = ResponseStatus.SUCCESS,
    var statusCode: Int = 200,
)
