/*
 * Draws a pill-shaped Material button whose border, background, content color, padding, text
 * style, icon size and spinner size come from TetTheme, chosen by the button's type and size.
 * TetButton owns an interaction source, reads a pressed flag from it, and passes that flag to the
 * border and color helpers, so a press recomposes the button with the matching "Pressed" theme
 * colors. Content runs left to right: an optional icon, the text, then a progress indicator that
 * animates in while loading. The preview flips the loading state on each click.
 */
package lv.gardalix.manslattelecom.ui.components.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun TetButton(
    text: String,
    type: TetButtonType,
    size: TetButtonSize,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    icon: ImageVector? = null,
    onClick: () -> Unit
) {
    // Button receives this same source, so its own touch handling feeds isPressed. Remember keeps
    // one instance across recompositions; a fresh source each time would lose the press state.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Because isPressed is Compose state, each press and release recomposes TetButton, and the
    // border and colors below are looked up again.
    val isPressed by interactionSource.collectIsPressedAsState()

    val circle = CircleShape

    // For example, a pressed DarkFilled button gets a 0.5.dp stroke in
    // bordersAndIcons.primaryPressed. The stroke ignores isEnabled, so a disabled button keeps its
    // type's border color.
    val border = getBorderStroke(type, isPressed)

    val colors = getButtonColors(type, isPressed)

    val contentPadding = getContentPadding(size)

    // Passing null for elevation gives the button no shadow. Only isEnabled turns off clicks; a
    // loading button can still be clicked.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        interactionSource = interactionSource,
        elevation = null,
        shape = circle,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            val contentColor = LocalContentColor.current.copy(LocalContentAlpha.current)

            if (icon != null) {
                // contentColor takes the content color and alpha that Button supplies from colors.
                // That way the icon, text and spinner all switch to the disabled text color
                // together. The icon has no content description, so only the text describes the
                // button.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .size(getIconSize(size)),
                    tint = contentColor
                )
            }
            Text(
                text = text,
                modifier = textModifier,
                color = contentColor,
                style = getTextStyle(size)
            )
            AnimatedVisibility(isLoading) {
                // The 6.dp start padding mirrors the icon's 6.dp end padding, keeping equal gaps
                // on both sides of the text.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(getIndicatorSize(size)),
                    color = contentColor,
                    strokeWidth = 2.dp
                )
            }
        }
    )
}

/**
 * Two nested whens choose the color: the outer one by pressed state, the inner one by type. Each
 * of the four types maps to its own primary to quaternary slot.
 */
@Composable
private fun getBorderStroke(
    type: TetButtonType,
    isPressed: Boolean
) = BorderStroke(
    width = 0.5.dp,
    color = when {
        isPressed -> {
            when (type) {
                TetButtonType.DarkFilled -> TetTheme.colors.button.bordersAndIcons.primaryPressed
                TetButtonType.DarkTinted -> TetTheme.colors.button.bordersAndIcons.secondaryPressed
                TetButtonType.BlueFilled -> TetTheme.colors.button.bordersAndIcons.tertiaryPressed
                TetButtonType.BlueTinted -> TetTheme.colors.button.bordersAndIcons.quaternaryPressed
            }
        }
        else -> {
            when (type) {
                TetButtonType.DarkFilled -> TetTheme.colors.button.bordersAndIcons.primary
                TetButtonType.DarkTinted -> TetTheme.colors.button.bordersAndIcons.secondary
                TetButtonType.BlueFilled -> TetTheme.colors.button.bordersAndIcons.tertiary
                TetButtonType.BlueTinted -> TetTheme.colors.button.bordersAndIcons.quaternary
            }
        }
    }
)

/**
 * The background has a separate pressed color for each type. The content color depends on type
 * alone; BlueFilled is the only type that uses white text. The disabled colors are the same for
 * every type.
 */
@Composable
private fun getButtonColors(
    type: TetButtonType,
    isPressed: Boolean
) = ButtonDefaults.buttonColors(
    backgroundColor = when {
        isPressed -> {
            when (type) {
                TetButtonType.DarkFilled -> TetTheme.colors.button.background.primaryPressed
                TetButtonType.DarkTinted -> TetTheme.colors.button.background.secondaryPressed
                TetButtonType.BlueFilled -> TetTheme.colors.button.background.tertiaryPressed
                TetButtonType.BlueTinted -> TetTheme.colors.button.background.quaternaryPressed
            }
        }
        else -> {
            when (type) {
                TetButtonType.DarkFilled -> TetTheme.colors.button.background.primary
                TetButtonType.DarkTinted -> TetTheme.colors.button.background.secondary
                TetButtonType.BlueFilled -> TetTheme.colors.button.background.tertiary
                TetButtonType.BlueTinted -> TetTheme.colors.button.background.quaternary
            }
        }
    },
    contentColor = when (type) {
        TetButtonType.DarkFilled -> TetTheme.colors.button.text.primary
        TetButtonType.DarkTinted -> TetTheme.colors.button.text.secondary
        TetButtonType.BlueFilled -> TetTheme.colors.button.text.white
        TetButtonType.BlueTinted -> TetTheme.colors.button.text.tertiary
    },
    disabledBackgroundColor = TetTheme.colors.button.background.disabled,
    disabledContentColor = TetTheme.colors.button.text.disabled
)

/**
 * Default pads 16.dp horizontally and 10.dp vertically; Large pads 20.dp and 14.dp.
 */
@Composable
private fun getContentPadding(size: TetButtonSize) =
    when (size) {
        TetButtonSize.Default -> {
            PaddingValues(
                horizontal = 16.dp,
                vertical = 10.dp
            )
        }
        TetButtonSize.Large -> {
            PaddingValues(
                horizontal = 20.dp,
                vertical = 14.dp
            )
        }
    }

/**
 * Large buttons use the bodyCompact style and Default buttons use the label style, both semi-bold.
 */
@Composable
private fun getTextStyle(size: TetButtonSize) =
    when (size) {
        TetButtonSize.Default -> TetTheme.typography.label.semiBold
        TetButtonSize.Large -> TetTheme.typography.bodyCompact.semiBold
    }

/**
 * The icon is 16.dp on Default buttons and 20.dp on Large ones.
 */
@Composable
private fun getIconSize(size: TetButtonSize) =
    when (size) {
        TetButtonSize.Default -> 16.dp
        TetButtonSize.Large -> 20.dp
    }

/**
 * This is internal rather than private, so other code in the module can size a spinner to match.
 * It gives 14.dp for Default and 16.dp for Large.
 */
@Composable
internal fun getIndicatorSize(size: TetButtonSize) =
    when (size) {
        TetButtonSize.Default -> 14.dp
        TetButtonSize.Large -> 16.dp
    }

@Composable
@Preview
private fun PreviewTetButton() {
    // This local state stands in for a caller's loading flag. Each click flips it, showing or
    // hiding the spinner.
    var loading by remember {
        mutableStateOf(false)
    }
    TetButton(
        text = "Veikt izmai\u0146as",
        type = TetButtonType.DarkFilled,
        size = TetButtonSize.Large,
        isLoading = loading,
        icon = Icons.Rounded.Edit,
        onClick = { loading = !loading }
    )
}
