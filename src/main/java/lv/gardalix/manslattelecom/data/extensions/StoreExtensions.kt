/*
 * Reads a Store entry. When the returned LocalResult reports shouldRefresh, it forces a fetch that
 * bypasses the cache. Nothing is returned to the caller.
 */
package lv.gardalix.manslattelecom.data.extensions

import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import lv.gardalix.manslattelecom.data.database.LocalResult

suspend inline fun <reified Key : Any, reified Output : Any> Store<Key, LocalResult<Output>>.freshIfStale(key: Key) {
    val result = get(key)
    if (result.shouldRefresh)
        fresh(key)
}
