/*
 * Passes caller-supplied params to a subclass's suspending doWork and returns its result, by
 * default running it on the subclass's coroutineDispatcher.
 */
package lv.gardalix.manslattelecom.base.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

abstract class ReturnParameterizedInteractor<P, R> {
    abstract val coroutineDispatcher: CoroutineDispatcher

    protected abstract suspend fun doWork(params: P): R

    /**
     * Because params comes after the defaulted async parameter, a call that leaves out async must
     * pass params by name.
     */
    suspend operator fun invoke(async: Boolean = true, params: P): R =
        coroutineScope {
            if (!async) {
                doWork(params)
            } else {
                withContext(coroutineDispatcher) {
                    doWork(params)
                }
            }
        }
}
