/*
 * Sends a LogEntry and reports only completion or failure through a Completable, with no body.
 */
package lv.gardalix.manslattelecom.network.user

import io.reactivex.Completable
import lv.gardalix.manslattelecom.web.LogEntry

interface ApiHistoryProvider {

    fun logHistory(logEntry: LogEntry): Completable
}
