/*
 * Shows a labelled checkbox row where tapping anywhere on the row flips a saved checked flag and
 * reports the new value to the caller. The plain-text and styled-text overloads both forward to
 * one private implementation, and each passes exactly one of the two label forms as non-null. The
 * implementation keeps the checked flag in saveable state keyed by rememberBy, so a new key starts
 * the row unchecked again. When highlight is set, the background pulses red, the unchecked box
 * border turns red and a mandatory note appears under the label. Two previews at the end render
 * one row per overload.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.core.utils.atMostEvery
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.layout.ClickableBox
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Component used for selecting one and multiple options
 * @param highlight - use red color for highlighting - can be used to indicate required value
 * @param onChecked - called when the checked state changes
 * @param text - string that should be displayed inside checkbox
 * @param modifier - modifiers applied to the inner row when default paddings are not used
 */
@Composable
public fun CheckboxRow(
    text: String,
    modifier: Modifier = Modifier,
    useDefaultPaddings: Boolean = true,
    enabled: Boolean = true,
    highlight: Boolean = false,
    rememberBy: Any,
    onChecked: (value: Boolean) -> Unit,
    onDisabledClick: () -> Unit = {}
) {
    // Passing null for annotatedString makes the label branch in the implementation show this
    // plain string.
    ActualCheckboxRow(
        regularString = text,
        annotatedString = null,
        modifier = modifier,
        useDefaultPaddings = useDefaultPaddings,
        enabled = enabled,
        highlight = highlight,
        rememberBy = rememberBy,
        onDisabledClick = onDisabledClick,
        onChecked = onChecked
    )
}

@Composable
public fun CheckboxRow(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    useDefaultPaddings: Boolean = true,
    enabled: Boolean = true,
    highlight: Boolean = false,
    rememberBy: Any,
    onChecked: (value: Boolean) -> Unit,
    onDisabledClick: () -> Unit = {}
) {
    // Passing null for regularString makes the label branch fall through to this styled text.
    ActualCheckboxRow(
        regularString = null,
        annotatedString = text,
        modifier = modifier,
        useDefaultPaddings = useDefaultPaddings,
        enabled = enabled,
        highlight = highlight,
        rememberBy = rememberBy,
        onDisabledClick = onDisabledClick,
        onChecked = onChecked
    )
}

@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun ActualCheckboxRow(
    regularString: String?,
    annotatedString: AnnotatedString?,
    modifier: Modifier,
    useDefaultPaddings: Boolean,
    enabled: Boolean,
    highlight: Boolean,
    rememberBy: Any,
    onChecked: (value: Boolean) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The flag always starts false and is never read from the caller, so the first onChecked call
    // is the only signal; changing rememberBy re-runs the initializer and drops a previous check.
    val isChecked = rememberSaveable(rememberBy) { mutableStateOf(false) }
    val green = TetTheme.colors.context.mainCellBackground
    val red = TetTheme.colors.context.ripple.copy(alpha = .16f)

    // Remembered without keys, so the animation keeps its current color across recompositions and
    // starts at the background color from the first composition.
    val backgroundAnimationColor = remember { Animatable(green) }
    if (highlight)
        // The effect is only in composition while highlight is true, so clearing highlight cancels
        // it; it restarts whenever the key from atMostEvery changes. Each run fades to red over
        // 1000 ms, then waits 1000 ms and fades back over 2000 ms.
        LaunchedEffect(atMostEvery(5000)) {
            backgroundAnimationColor.animateTo(red, tween(1000))
            backgroundAnimationColor.animateTo(green, tween(2000, 1000))
        }

    val rowModifier = Modifier
        .fillMaxWidth()
        .background(
            when (highlight) {
                // Without highlight the animated value is ignored, so a pulse cancelled midway
                // leaves no red tint.
                true -> backgroundAnimationColor.value
                false -> green
            }
        )
    // Keyed on enabled and both callbacks so the row click never calls stale values. For example,
    // tapping an enabled unchecked row sets the flag to true and calls onChecked(true), while any
    // tap on a disabled row only calls onDisabledClick and leaves the flag unchanged.
    val onCheckedChanged: () -> Unit = remember(enabled, isChecked, onChecked, onDisabledClick) {
        {
            if (enabled) {
                val checked = !isChecked.value
                isChecked.value = checked
                onChecked(checked)
            } else {
                onDisabledClick()
            }
        }
    }

    // The background sits on the full-width clickable box, outside the inner padding, so the tint
    // covers the whole row.
    ClickableBox(modifier = rowModifier, onClick = onCheckedChanged) {
        Row(
            modifier = if (useDefaultPaddings) Modifier.padding(16.dp) else modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Skip the minimum touch target size, the whole row is clickable
            @Suppress("DEPRECATION")
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // The checkbox's own handler writes the value it is given instead of negating the
                // flag, and it reports that value through the same onChecked as a row tap.
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = remember(isChecked, onChecked) {
                        {
                            isChecked.value = it
                            onChecked(it)
                        }
                    },
                    enabled = enabled,
                    colors = CheckboxDefaults.colors(
                        checkedColor = TetTheme.colors.text.primary,
                        uncheckedColor = if (highlight) TetTheme.colors.foundation.red else TetTheme.colors.bordersAndIcons.secondary,
                        checkmarkColor = TetTheme.colors.context.mainCellBackground,
                        disabledColor = TetTheme.colors.text.disabled
                    )
                )
            }
            Column(
                modifier = Modifier.padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both label forms share this color, and it turns grey when the row is disabled.
                val textColor =
                    if (enabled) TetTheme.colors.text.primary else TetTheme.colors.text.disabled
                // When regularString is non-null, let returns Unit and the elvis branch is
                // skipped, so the plain string wins. If both labels are null, no label is drawn.
                regularString?.let {
                    Text(
                        text = it,
                        color = textColor,
                        style = TetTheme.typography.label.normal
                    )
                } ?: annotatedString?.let {
                    Text(
                        text = it,
                        color = textColor,
                        style = TetTheme.typography.label.normal
                    )
                }

                // The note stays in the same column as the label, so it lines up under the text
                // and not under the box.
                if (highlight) {
                    Text(
                        text = stringResource(R.string.checkbox_field_mandatory),
                        color = TetTheme.colors.foundation.red,
                        style = TetTheme.typography.note.normal
                    )
                }
            }
        }
    }
}

/**
 * Uses a fixed rememberBy key and a no-op callback, so toggling in the preview changes only local
 * state.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRegularCheckboxRow() {
    CheckboxRow(
        text = "Obligāts: Esmu iepazinies(-usies) un piekrītu līgumam.",
        rememberBy = "key",
        onChecked = {}
    )
}

/**
 * Builds a label with a semi-bold prefix to show that the span styling is kept while the row's
 * color and text style are still applied.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAnnotatedCheckboxRow() {
    val annotatedString = buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append("Obligāts: ")
        }
        append("Esmu iepazinies(-usies) un piekrītu līgumam.")
    }
    CheckboxRow(
        text = annotatedString,
        rememberBy = "key",
        onChecked = {}
    )
}
