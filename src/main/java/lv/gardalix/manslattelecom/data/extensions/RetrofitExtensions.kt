/*
 * Retries a suspending call with growing waits and lets the last try's exception reach the caller.
 */
package lv.gardalix.manslattelecom.data.extensions

import kotlinx.coroutines.delay

suspend fun <T> withRetry(
    maxAttempts: Int = 3,
    initialInterval: Long = 1000L,
    block: suspend () -> T
): T {
    // With the defaults, two guarded tries wait 1000 ms and then 4000 ms before a third, unguarded
    // try. A maxAttempts of 1 or less calls block once.
    val attempts = maxAttempts - 1
    for (i in 0 until attempts) {
        try {
            return block()
        } catch (e: Throwable) {
            // Wait grows quadratically with the attempt number
            delay(initialInterval * (i+1) * (i+1))
        }
    }
    return block()
}
