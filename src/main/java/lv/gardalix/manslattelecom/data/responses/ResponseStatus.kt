/*
 * Sorts an HTTP code into the app's response states.
 */
package lv.gardalix.manslattelecom.data.responses

import java.net.HttpURLConnection

enum class ResponseStatus {
    Success, Empty, Error, ServerError, RequestDuplicate, LegalReasons;

    companion object {
        fun fromResponseCode(code: Int): ResponseStatus {
            // Order matters: 204, 409 and 451 are tested before the ranges, so 204 becomes Empty
            // rather than Success and 451 does not fall to Error.
            return when {
                code == HttpURLConnection.HTTP_NO_CONTENT -> Empty
                code == HttpURLConnection.HTTP_CONFLICT -> RequestDuplicate
                code == 451 -> LegalReasons
                code in 200..299 -> Success
                code in 500..599 -> ServerError
                else -> Error
            }
        }
    }
}
