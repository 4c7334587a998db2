/*
 * Counts overlapping loading operations and exposes true while at least one is active, so two adds
 * followed by one remove still read true.
 */
package lv.gardalix.manslattelecom.domain.utils

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Suppress("TooManyFunctions")
class ObservableLoaderCounter {
    private val loaderCount = AtomicInteger()
    private val loadingState = MutableStateFlow(loaderCount.get())

    val value: Flow<Boolean>
        get() = loadingState.map { loaders -> loaders > 0 }.distinctUntilChanged()

    fun addLoader() {
        // The lock keeps the increment and the publish together, so concurrent calls cannot
        // publish an older count after a newer one.
        synchronized(loaderCount) { loadingState.value = loaderCount.incrementAndGet() }
    }

    fun removeLoader() {
        synchronized(loaderCount) { loadingState.value = loaderCount.decrementAndGet() }
    }
}
