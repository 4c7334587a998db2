/*
 * An IOException whose message is fixed text asking the user to check their Wi-Fi or cellular
 * data.
 */
package lv.gardalix.manslattelecom.data.api.exceptions

import java.io.IOException

class NoInternetException : IOException() {

    override val message: String
        get() = "No internet available. Please check your Wi-Fi or cellular data connection."

}
