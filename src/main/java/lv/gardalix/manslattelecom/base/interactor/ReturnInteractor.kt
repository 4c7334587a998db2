/*
 * Runs a subclass's suspending doWork and returns its result, either in the caller's coroutine
 * context or switched onto the coroutineDispatcher the subclass supplies.
 */
package lv.gardalix.manslattelecom.base.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class ReturnInteractor<R> {

    protected abstract suspend fun doWork(): R

    abstract val coroutineDispatcher: CoroutineDispatcher

    suspend operator fun invoke(async: Boolean = true): R =
        coroutineScope {
            // Passing async = false skips the dispatcher switch, so doWork runs on the caller's
            // dispatcher.
            if (!async) {
                doWork()
            } else {
                withContext(coroutineDispatcher) {
                    doWork()
                }
            }
        }
}
