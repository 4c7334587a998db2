/*
 * Holds two composable lambdas for the split payments screen as shared instances. Because they are
 * vals of an object, each lambda is created once and every caller reuses the same object.
 */
package lv.gardalix.manslattelecom.ui.splitpayments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

internal object ComposableSingletons {
  internal object SplitPaymentsKt {
    // Pull-to-refresh indicator in the app's theme colours
    internal val `lambda-1`: @Composable (SwipeRefreshState, Dp) -> Unit = { state, trigger ->
      SwipeRefreshIndicator(
        state = state,
        refreshTriggerDistance = trigger,
        scale = true,
        backgroundColor = TetTheme.colors.context.mainCellBackground,
        contentColor = TetTheme.colors.bordersAndIcons.primary,
      )
    }

    // Bottom spacing item for the list
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.height(48.dp))
    }
  }
}
