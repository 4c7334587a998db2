/*
 * Subclasses supply doWork and a dispatcher. Invoking an instance runs doWork either on that
 * dispatcher or in the caller's own context. The second invoke also raises a loader counter before
 * the work and lowers it afterwards.
 */
package lv.gardalix.manslattelecom.domain.base.interactors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import lv.gardalix.manslattelecom.domain.utils.ObservableLoaderCounter

/**
 * Executes business logic synchronously or asynchronously using Coroutines.
 */
abstract class Interactor {
    protected abstract suspend fun doWork()
    abstract val coroutineDispatcher : CoroutineDispatcher

    /**
     * With async false, doWork runs in the caller's context and coroutineDispatcher is never read.
     */
    suspend operator fun invoke(async : Boolean = true) = coroutineScope {
        if(async)
        {
            withContext(coroutineDispatcher) {
                doWork()
            }
        }
        else
        {
            doWork()
        }
    }

    suspend operator fun invoke(async : Boolean = true,
                                withLoader : ObservableLoaderCounter
    ) = coroutineScope {
        if(async)
        {
            withContext(coroutineDispatcher) {
                withLoader.addLoader()
                // The finally block pairs each addLoader with removeLoader, even when doWork
                // throws or is cancelled, so the counter cannot stay raised.
                try {
                    doWork()
                } finally {
                    withLoader.removeLoader()
                }
            }
        }
        else
        {
            // In this branch the counter is raised in the caller's context, not on
            // coroutineDispatcher.
            withLoader.addLoader()
            try {
                doWork()
            } finally {
                withLoader.removeLoader()
            }
        }
    }
}
