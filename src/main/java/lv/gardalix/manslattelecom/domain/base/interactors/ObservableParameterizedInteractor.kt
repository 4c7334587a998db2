/*
 * Each parameter passed to invoke drives flow. transformLatest cancels the running createFlow
 * collection and starts a new one for the newer params.
 */
package lv.gardalix.manslattelecom.domain.base.interactors

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
abstract class ObservableParameterizedInteractor<P: Any, R> {

    protected abstract fun createFlow(params: P) : Flow<R>

    /**
     * Only the latest params are replayed to new collectors, and DROP_OLDEST keeps tryEmit from
     * failing.
     */
    private val paramState = MutableSharedFlow<P>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    operator fun invoke(params: P) {
        paramState.tryEmit(params)
    }

    /**
     * Params are compared with equals, so invoking twice with equal params doesn't restart
     * createFlow. The last distinctUntilChanged drops a result equal to the previous one, even
     * across a switch.
     */
    val flow : Flow<R> = paramState
        .distinctUntilChanged()
        .transformLatest { emitAll(createFlow(it)) }
        .distinctUntilChanged()
}
