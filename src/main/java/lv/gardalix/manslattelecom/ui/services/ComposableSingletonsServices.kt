/*
 * Holds three composable lambdas built once and kept as values for the services screen. One draws
 * the pull-to-refresh indicator in theme colors, and the other two are list item bodies: a divider
 * and a fixed gap.
 */
package lv.gardalix.manslattelecom.ui.services

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$ServicesKt` {
    /**
     * Passes the refresh state and trigger distance straight through from the caller; scale = true
     * makes the indicator grow and shrink as it is pulled in or out.
     */
    internal val `lambda-1`: @Composable (SwipeRefreshState, Dp) -> Unit = {
            state: SwipeRefreshState,
            trigger: Dp,
        ->
        SwipeRefreshIndicator(
            state = state,
            refreshTriggerDistance = trigger,
            scale = true,
            backgroundColor = TetTheme.colors.context.mainCellBackground,
            contentColor = TetTheme.colors.bordersAndIcons.primary,
        )
    }
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        TetDivider(color = TetTheme.colors.bordersAndIcons.quaternary)
    }
    /**
     * Draws an empty 48 dp item with no content, as blank space inside the list.
     */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(48.dp))
    }
}
