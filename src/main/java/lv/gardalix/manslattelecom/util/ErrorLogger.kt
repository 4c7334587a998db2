/*
 * Logs a throwable through Timber at error level, with the tag and description in the message.
 */
package lv.gardalix.manslattelecom.util

import timber.log.Timber

object ErrorLogger {
    fun create(throwable: Throwable, tag: String, description: String = "Description not provided") {
        Timber.e(throwable, "Error from - %s :: %s", tag, description)
    }
}
