/*
 * Runs a parameterized suspending task and returns its result, either in the caller's context or
 * on a dispatcher chosen by the subclass, optionally counting it as an active loader while it
 * runs.
 */
package lv.gardalix.manslattelecom.domain.base.interactors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter

abstract class ReturnParameterizedInteractor<P: Any?, R> {

    abstract val coroutineDispatcher: CoroutineDispatcher

    suspend operator fun invoke(async: Boolean = true, params: P): R {
        return coroutineScope {
            // When async is false, doWork runs without switching context.
            if (!async) {
                doWork(params)
            } else {
                withContext(coroutineDispatcher) { doWork(params) }
            }
        }
    }

    suspend operator fun invoke(async: Boolean = true, params: P, withLoader: ObservableLoaderCounter): R {
        return coroutineScope {
            if (async) {
                withContext(coroutineDispatcher) {
                    withLoader.addLoader()
                    // The finally removes the loader even if doWork throws or is cancelled, so
                    // every addLoader call is balanced by a removeLoader call.
                    try { doWork(params) } finally { withLoader.removeLoader() }
                }
            } else {
                withLoader.addLoader()
                try { doWork(params) } finally { withLoader.removeLoader() }
            }
        }
    }

    protected abstract suspend fun doWork(params: P): R
}
