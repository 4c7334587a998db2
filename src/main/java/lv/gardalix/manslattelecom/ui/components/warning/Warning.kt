/*
 * Renders an alert card whose accent colour and icon follow a WarningLevel, with an optional
 * title, an optional description and a stack of full-width buttons. Warning picks the colour,
 * draws the card and its gradient, and passes the icon and text to MainRow and the buttons to
 * ButtonList. Setting shouldAnimate to true plays a haptic pulse and a sideways shake driven by
 * one Animatable. The effect then writes the flag back to false, so the caller can raise it again.
 */
package lv.gardalix.manslattelecom.ui.components.warning

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.core.utils.atMostEvery
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.animation.shakeAnimation
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.effect.HapticFeedbackType
import lv.gardalix.manslattelecom.ui.components.effect.hapticFeedback
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * The caller owns shouldAnimate, and this composable writes it back to false after the shake.
 * Level is the only required input.
 */
@Composable
fun Warning(
    title: String? = null,
    description: String? = null,
    level: WarningLevel,
    buttons: List<WarningButton> = listOf(),
    shouldAnimate: MutableState<Boolean> = mutableStateOf(false)
) {
    val view = LocalView.current
    // Remembered so the shake position survives recomposition. Its current value becomes the
    // card's offset, so each animation frame shifts the card, and 0f means no shift.
    val xOffset = remember { Animatable(0f) }

    val color = when (level) {
        WarningLevel.Error -> TetTheme.colors.warning.error
        WarningLevel.Warning -> TetTheme.colors.warning.warning
        WarningLevel.Info -> TetTheme.colors.warning.info
        WarningLevel.Success -> TetTheme.colors.warning.success
    }

    // The effect is only in composition while the flag is true. Compose restarts it only when the
    // key returned by atMostEvery(500) changes.
    if (shouldAnimate.value) {
        LaunchedEffect(atMostEvery(500)) {
            hapticFeedback(
                view = view,
                type = HapticFeedbackType.Warning
            )
            // This suspends until the shake ends, so the flag reset below waits for the animation.
            // The haptic pulse fires first.
            shakeAnimation(animatable = xOffset)
            //reset the flag once shaking has finished
            shouldAnimate.value = false
        }
    }

    // toInt truncates the animated value, so an offset of 3.7f draws at 3 dp.
    TetCard(
        Modifier.fillMaxWidth(),
        border = BorderStroke(0.5.dp, TetTheme.colors.opacity.opacity16),
        offset = xOffset.value.toInt().dp
    ) {
        // The gradient runs from the bottom-left corner to the top-right, since infinite
        // coordinates resolve to the card's bounds. The four colours sit at 0, 1/3, 2/3 and 1, so
        // the primary background fills two thirds and the level colour blends in only over the
        // last third.
        Column(
            Modifier
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            TetTheme.colors.background.primary,
                            TetTheme.colors.background.primary,
                            TetTheme.colors.background.primary,
                            color
                        ),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
                .padding(16.dp)
        ) {
            // This when mirrors the colour selection above. A new WarningLevel must be added to
            // both.
            val icon = when (level) {
                WarningLevel.Error -> R.drawable.ic_error_new
                WarningLevel.Warning -> R.drawable.ic_warning_new
                WarningLevel.Info -> R.drawable.ic_info_new
                WarningLevel.Success -> R.drawable.ic_success_new
            }
            MainRow(icon = ImageVector.vectorResource(icon), title, description)
            ButtonList(buttons)
        }
    }
}

@Composable
private fun MainRow(icon: ImageVector, title: String?, description: String?) {
    Row {
        // The content description is the same for every level.
        Image(
            icon,
            contentDescription = "Warning icon"
        )
        // weight(1f) gives the text all the width left after the icon, so long text wraps beside
        // the icon.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            TextColumn(title, description)
        }
    }
}

/**
 * If both arguments are null, nothing is drawn.
 */
@Composable
private fun TextColumn(title: String?, description: String?) {
    if (title != null) {
        Text(
            text = title,
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.body.medium
        )
    }
    // The 2 dp gap appears only when both texts are present, so a lone title or description has no
    // stray spacing.
    if (title != null && description != null) {
        Spacer(modifier = Modifier.height(2.dp))
    }
    if (description != null) {
        Text(
            text = description,
            color = TetTheme.colors.text.secondary,
            style = TetTheme.typography.label.normal
        )
    }
}

@Composable
private fun ButtonList(buttons: List<WarningButton>) {
    // Buttons stack with no gap between them, and an empty list draws nothing.
    buttons.forEachIndexed { index, button ->
        if (index == 0) {
            // One 12 dp gap goes before the first button only, to separate the buttons from the
            // text row.
            Spacer(Modifier.height(12.dp))
        }
        TetButton(
            text = button.text,
            type = TetButtonType.DarkTinted,
            size = TetButtonSize.Default,
            onClick = button.onClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Each preview differs only in its level, with the same texts and two buttons with no action.
 */
@TetPreview
@Composable
private fun PreviewError() {
    Warning(
        title = "Title goes here",
        description = "Description goes here and the quick brown fox jumps over the lazy dog.",
        level = WarningLevel.Error,
        buttons = listOf(
            WarningButton("Button 1", {}),
            WarningButton("Button 2", {}),
        )
    )
}

@TetPreview
@Composable
private fun PreviewWarning() {
    Warning(
        title = "Title goes here",
        description = "Description goes here and the quick brown fox jumps over the lazy dog.",
        level = WarningLevel.Warning,
        buttons = listOf(
            WarningButton("Button 1", {}),
            WarningButton("Button 2", {}),
        )
    )
}

@TetPreview
@Composable
private fun PreviewInfo() {
    Warning(
        title = "Title goes here",
        description = "Description goes here and the quick brown fox jumps over the lazy dog.",
        level = WarningLevel.Info,
        buttons = listOf(
            WarningButton("Button 1", {}),
            WarningButton("Button 2", {}),
        )
    )
}

@TetPreview
@Composable
private fun PreviewSuccess() {
    Warning(
        title = "Title goes here",
        description = "Description goes here and the quick brown fox jumps over the lazy dog.",
        level = WarningLevel.Success,
        buttons = listOf(
            WarningButton("Button 1", {}),
            WarningButton("Button 2", {}),
        )
    )
}
