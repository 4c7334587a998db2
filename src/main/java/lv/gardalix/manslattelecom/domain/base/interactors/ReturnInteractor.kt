package lv.gardalix.manslattelecom.domain.base.interactors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter

/**
 * The ReturnInteractor allows to return value. This class should be overridden.
 *
 * To execute the interactor, invoke either [invoke] function.
 *
 * @param R the response type.
 */
abstract class ReturnInteractor<R> {

    /**
     * The dispatcher used to invoke use case on.
     * @see Dispatchers,MAIN,IO,Default
     */
    abstract val coroutineDispatcher: CoroutineDispatcher

    /**
     * Method used to do work in a inheriting class.
     * Executed on [coroutineDispatcher] when invoked asynchronously.
     * Result can be either returned or thrown.
     */
    protected abstract suspend fun doWork(): R

    /**
     * Executes the interactor and returns result or throws an exception.
     * @param async indicate if execution should be done on different thread.
     * @return result of type R
     */
    suspend operator fun invoke(async: Boolean = true): R = coroutineScope {
        when (async) {
            true -> withContext(coroutineDispatcher) {
                doWork()
            }
            // Runs doWork in the caller's own context with no dispatcher switch, so blocking work
            // here blocks the caller's thread.
            false -> doWork()
        }
    }

    /**
     * Executes the interactor and returns result or throws an exception.
     * Wraps async execution on given dispatcher to loader counter.
     * Notifies client to provide loading load if needed.
     * @param async indicate if execution should be done on different thread.
     * @return result of type R
     */
    suspend operator fun invoke(async: Boolean = true, withLoader: ObservableLoaderCounter): R =
        coroutineScope {
            when (async) {
                true -> withContext(coroutineDispatcher) {
                    // This call runs after the switch, on coroutineDispatcher, not on the caller's
                    // dispatcher.
                    withLoader.addLoader()
                    // The finally pairs every addLoader with one removeLoader, even when doWork
                    // throws or the coroutine is cancelled, so the counter is not left raised.
                    try {
                        doWork()
                    } finally {
                        withLoader.removeLoader()
                    }
                }
                false -> {
                    withLoader.addLoader()
                    // The same pairing as the async branch, without the dispatcher switch.
                    try {
                        doWork()
                    } finally {
                        withLoader.removeLoader()
                    }
                }
            }
        }
}
