/*
 * Calling invoke triggers flow to emit the values of a flow built by createFlow. The trigger is
 * replayed, so later collectors start at once.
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
abstract class ObservableInteractor<R> {
    protected abstract fun createFlow() : Flow<R>

    /**
     * With DROP_OLDEST, tryEmit never fails.
     */
    private val paramState = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    operator fun invoke() {
        paramState.tryEmit(Unit)
    }

    /**
     * Every trigger is Unit, so distinctUntilChanged passes only the first one per collection.
     * Later invoke calls don't rebuild createFlow, and nothing is emitted before the first invoke.
     */
    val flow : Flow<R> = paramState
        .distinctUntilChanged()
        .transformLatest { emitAll(createFlow()) }
        .distinctUntilChanged()
}
