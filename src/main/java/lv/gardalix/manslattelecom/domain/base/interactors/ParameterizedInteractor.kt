package lv.gardalix.manslattelecom.domain.base.interactors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter

/**
 * Executes business logic in a coroutine scope, on the provided dispatcher when async. With a loader counter, a loader
 * is added before [doWork] is invoked and removed after the business logic execution is complete.
 */
abstract class ParameterizedInteractor<P> {

    abstract val coroutineDispatcher: CoroutineDispatcher

    protected abstract suspend fun doWork(params: P)

    suspend operator fun invoke(async: Boolean = true, params: P){
        // coroutineScope makes invoke return only after every child coroutine started by doWork
        // has finished.
        coroutineScope {
            if (async) {
                withContext(coroutineDispatcher){
                    doWork(params)
                }
            } else {
                // Runs on the caller's dispatcher, with no thread switch.
                doWork(params)
            }
        }
    }

    suspend operator fun invoke(async: Boolean = true, params: P, withLoader: ObservableLoaderCounter){
        coroutineScope {
            if (async) {
                withContext(coroutineDispatcher){
                    // The counter is changed on coroutineDispatcher's threads, not the caller's,
                    // because it sits inside withContext.
                    withLoader.addLoader()
                    try {
                        doWork(params)
                    } finally {
                        withLoader.removeLoader()
                    }
                }
            } else {
                withLoader.addLoader()
                try {
                    doWork(params)
                } finally {
                    withLoader.removeLoader()
                }
            }
        }
    }
}
