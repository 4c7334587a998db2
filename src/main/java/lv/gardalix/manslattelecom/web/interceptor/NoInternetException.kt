package lv.gardalix.manslattelecom.web.interceptor

import java.io.IOException

/**
 * An IOException whose message is a fixed, user-facing hint to check Wi-Fi or cellular data.
 */
class NoInternetException : IOException() {
    override val message: String
        get() = "No internet available. Please check your Wi-Fi or cellular data connection."
}
