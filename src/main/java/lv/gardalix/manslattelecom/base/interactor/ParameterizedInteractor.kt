/*
 * Works like the plain interactor but passes params to doWork; with async true the work moves to
 * coroutineDispatcher, otherwise it stays on the caller's context.
 */
package lv.gardalix.manslattelecom.base.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class ParameterizedInteractor<P> {

    abstract val coroutineDispatcher: CoroutineDispatcher

    suspend operator fun invoke(async: Boolean = true, params: P) = coroutineScope {
        if (async) {
            withContext(coroutineDispatcher) { doWork(params) }
        } else doWork(params)
    }

    protected abstract suspend fun doWork(params: P)
}
