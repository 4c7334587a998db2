/*
 * Base for single-shot use cases: with async true, invoking one runs doWork on the subclass's
 * dispatcher; with async false, it runs in the caller's own coroutine context.
 */
package lv.gardalix.manslattelecom.base.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class Interactor {

    abstract val coroutineDispatcher: CoroutineDispatcher

    suspend operator fun invoke(async: Boolean = true) = coroutineScope {
        if (async) {
            withContext(coroutineDispatcher) { doWork() }
        } else doWork()
    }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract suspend fun doWork()
}
