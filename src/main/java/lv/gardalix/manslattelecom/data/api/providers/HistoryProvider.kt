/*
 * A contract with one call that sends a HistoryEntryModel and reports only completion or failure.
 */
package lv.gardalix.manslattelecom.data.api.providers

import io.reactivex.Completable

import lv.gardalix.manslattelecom.domain.models.history.HistoryEntryModel

interface HistoryProvider {

    fun logHistory(historyEntry: HistoryEntryModel): Completable

}
