/*
 * Renders a clickable header above a body that shows or hides as a local expanded flag flips on
 * each click. The flag drives both the body's visibility and the angle passed to clickableContent.
 */
package lv.gardalix.manslattelecom.ui.components.layout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun ExpandableColumn(
    modifier: Modifier = Modifier,
    initiallyExpanded: Boolean,
    rememberBy: Any,
    clickableContent: @Composable (chevronRotation: Float) -> Unit,
    expandableContent: @Composable () -> Unit,
    onClick: (expanded: Boolean) -> Unit = {},
) {
    // State resets to initiallyExpanded only when rememberBy changes; a new initiallyExpanded
    // alone keeps the current value.
    var expanded by remember(rememberBy) { mutableStateOf(initiallyExpanded) }
    // Angle animates over 300 ms, e.g. from 0f toward 180f after expanding, and back to 0f after
    // collapsing.
    val chevronRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Chevron rotation animation",
        animationSpec = tween(durationMillis = 300),
    )
    Column(modifier = modifier.fillMaxWidth()) {
        ClickableBox(onClick = {
            // The callback sees the new value before the state is updated
            val newExpanded = !expanded
            onClick(newExpanded)
            expanded = newExpanded
        }) {
            clickableContent(chevronRotation)
        }
        // Body animates in and out.
        AnimatedVisibility(visible = expanded) {
            expandableContent()
        }
    }
}
