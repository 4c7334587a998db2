/*
 * Maps an HTTP status code onto four coarse outcomes.
 */
package lv.gardalix.manslattelecom.network

enum class ResponseStatus {
    SUCCESS,
    EMPTY,
    ERROR,
    SERVER_ERROR;

    companion object {
        fun fromResponseCode(code: Int): ResponseStatus {
            return when {
                // This is checked before the 2xx range so that 204 gives EMPTY; codes outside
                // 200–599 give ERROR.
                code == 204 -> EMPTY
                code in 200..299 -> SUCCESS
                code in 400..499 -> ERROR
                code in 500..599 -> SERVER_ERROR
                else -> ERROR
            }
        }
    }
}
