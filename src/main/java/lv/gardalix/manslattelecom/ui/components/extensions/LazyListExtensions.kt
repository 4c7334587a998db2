package lv.gardalix.manslattelecom.ui.components.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Save this map to be able to store the scroll position of multiple Lazy**Grid/Lists in different views
 */
private val SaveMap = mutableMapOf<String, KeyParams>()
/**
 * The params value tags a saved position, so it is restored only for the same params.
 */
private data class KeyParams(val params: String?, val index: Int, val scrollOffset: Int)

/**
 * Retrieves a LazyListState instance, either creating it if it doesn't exist or restoring its state
 * from the provided information.
 *
 * @param key The unique key associated with the LazyListState.
 * @param params Additional parameters used to restore the state.
 * @param initialFirstVisibleItemIndex The index of the first visible item.
 * @param initialFirstVisibleItemScrollOffset The scroll offset of the first visible item.
 * @return The retrieved or newly created LazyListState instance.
 */
@Composable
fun rememberGloballyLazyListState(
    key: String,
    params: String? = null,
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0
): LazyListState {
    // rememberSaveable restores its own state after configuration changes. The map supplies the
    // start position only when nothing was saved.
    val scrollState = rememberSaveable(saver = LazyListState.Saver) {
        // An entry saved with different params is ignored, and the list starts from the initial
        // index and offset.
        val item = SaveMap[key].takeIf { it?.params == params }
        val index = item?.index ?: initialFirstVisibleItemIndex
        val scrollOffset = item?.scrollOffset ?: initialFirstVisibleItemScrollOffset

        LazyListState(index, scrollOffset)
    }

    // Keyed on Unit, so the position is written to the map only once, when this composable leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            SaveMap[key] = KeyParams(
                params,
                scrollState.firstVisibleItemIndex,
                scrollState.firstVisibleItemScrollOffset
            )
        }
    }

    return scrollState
}
