/*
 * Turns a Retrofit Response into its body object, stamped with a ResponseStatus and the raw HTTP
 * code. When there is no body to use, it builds a blank instance by reflection instead. Both
 * functions follow the same three branches and differ only in the base type they accept.
 */
package lv.gardalix.manslattelecom.network

import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponse
import lv.gardalix.manslattelecom.web.response.BaseRetrofitResponseV2
import retrofit2.Response

inline fun <reified T : BaseRetrofitResponse> Response<T>.toResponseWithStatus(): T {
    if (isSuccessful) {
        // A 204 carries no body, so a fresh instance is built and marked EMPTY.
        if (code() == 204) {
            // newInstance needs T to have an accessible no-argument constructor, or it throws.
            val response = T::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(code())
                statusCode = code()
            }
            return response
        }

        val response = body()?.apply {
            status = ResponseStatus.fromResponseCode(code())
            statusCode = code()
        } ?: T::class.java.newInstance().apply {
            status = ResponseStatus.ERROR
            statusCode = code()
        }
        return response
    }

    // Non-2xx codes get a blank instance: 404 maps to ERROR and 503 to SERVER_ERROR.
    val response = T::class.java.newInstance().apply {
        status = ResponseStatus.fromResponseCode(code())
        statusCode = code()
    }
    return response
}

inline fun <reified T : BaseRetrofitResponseV2> Response<T>.toResponseWithStatus_2(): T {
    if (isSuccessful) {
        if (code() == 204) {
            val response = T::class.java.newInstance().apply {
                status = ResponseStatus.fromResponseCode(code())
                statusCode = code()
            }
            return response
        }

        val response = body()?.apply {
            status = ResponseStatus.fromResponseCode(code())
            statusCode = code()
        } ?: T::class.java.newInstance().apply {
            status = ResponseStatus.ERROR
            statusCode = code()
        }
        return response
    }

    val response = T::class.java.newInstance().apply {
        status = ResponseStatus.fromResponseCode(code())
        statusCode = code()
    }
    return response
}
