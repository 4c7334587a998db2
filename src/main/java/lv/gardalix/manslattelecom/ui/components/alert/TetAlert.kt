/*
 * Renders a themed alert dialog and the pieces it is built from. TetAlert works out layout flags
 * from the alert type, the icon and which buttons are present. It then hands them, inside TetTheme
 * and a Dialog, to TetAlertCardContent. The internal composables here draw the header (close
 * button, self-dismissing timer or spacer), the icon image, the title, the subtitle and the button
 * area, and they are visible across the module. isTablet, a 600 dp width test, picks both the
 * padding and the button layout.
 */
package lv.gardalix.manslattelecom.ui.components.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun TetAlert(
    alertType: TetAlertType = TetAlertType.Plain,
    alertIcon: TetAlertIcon = TetAlertIcon.None,
    title: String,
    subtitle: String? = null,
    primaryButton: TetAlertButton? = null,
    secondaryButton: TetAlertButton? = null,
    onDismiss: () -> Unit = {},
    shape: Shape = RoundedCornerShape(16.dp)
) {
    // Derived once here and passed down, so the card content and the button container agree on
    // which buttons exist.
    val hasAnyButtons = primaryButton != null || secondaryButton != null
    val hasBothButtons = primaryButton != null && secondaryButton != null
    // True only for a close-button alert with no icon and no buttons; for example WithCloseButton,
    // None and a primary button gives false, because hasAnyButtons is true.
    val shouldAppendTitleWithButton = (alertType == TetAlertType.WithCloseButton) &&
            (alertIcon == TetAlertIcon.None) && !hasAnyButtons
    // A 700 dp wide screen with WithCloseButton gets 24 dp; a 360 dp phone, or any other alert
    // type on a tablet, gets 16 dp.
    val contentPadding = if (isTablet() && alertType == TetAlertType.WithCloseButton) 24.dp else 16.dp

    TetTheme {
        // Back presses and outside taps call onDismiss, the same callback that the close button
        // and the timer use.
        Dialog(onDismissRequest = onDismiss) {
            TetAlertCardContent(alertType, alertIcon, title, onDismiss, primaryButton, secondaryButton,
                subtitle, contentPadding, hasAnyButtons, hasBothButtons, shape, shouldAppendTitleWithButton)
        }
    }
}

@Composable
internal fun AlertHeader(alertType: TetAlertType, onDismiss: () -> Unit) {
    // Plain gets only an 8 dp spacer, so even an alert without a header control keeps some top
    // spacing; any other type draws nothing.
    when (alertType) {
        TetAlertType.WithCloseButton -> AlertCloseButton(onDismiss)
        TetAlertType.WithTimer -> AlertTimer(onDismiss)
        TetAlertType.Plain -> Spacer(modifier = Modifier.height(8.dp))
        else -> {}
    }
}

@Composable
private fun AlertCloseButton(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted spacer takes all free width, which pushes the close icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.ic_alert_close),
            contentDescription = "Close button for alert dialog",
            modifier = Modifier
                .size(32.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 16.dp),
                    onClick = onDismiss
                )
                .clip(CircleShape)
        )
    }
}

@Composable
internal fun AlertTitleWithCloseButton(title: String, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The title is measured first, and the close button's own full-width row fills the
        // remaining width, keeping the icon at the far end.
        AlertTitle(title, isCentred = false)
        AlertCloseButton(onDismiss)
    }
}

@Composable
private fun AlertTimer(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        AnimatedTimerIcon(onDismiss)
    }
}

@Composable
private fun AnimatedTimerIcon(onDismiss: () -> Unit, milliseconds: Int = 4000) {
    // Nothing writes this state, so the effect keyed on it starts once when the icon enters
    // composition and does not restart on recomposition.
    val state = remember { mutableStateOf(false) }
    val animatedProgress = remember { Animatable(0f) }

    LaunchedEffect(state.value) {
        // This suspends for the whole 4000 ms animation from 0 to 1. If the icon leaves
        // composition first, the coroutine is cancelled and onDismiss is not reached.
        animatedProgress.animateTo(1f, animationSpec = tween(durationMillis = milliseconds))
        onDismiss()
    }

    Box(modifier = Modifier.size(16.dp), contentAlignment = Alignment.Center) {
        // The colour of the background ring depends on the system dark mode, not on an app-level
        // theme setting.
        val quaternaryOrTertiary =
            if (isSystemInDarkTheme())
                TetTheme.colors.background.quaternary
            else
                TetTheme.colors.background.tertiary

        // Drawn first in the Box, so this ring sits under the animated ring as its track.
        CircularProgressIndicator(
            progress = 100f,
            modifier = Modifier.size(16.dp),
            color = quaternaryOrTertiary,
            strokeWidth = 2.dp,
        )

        // Reads animatedProgress.value during composition, so each animation frame redraws the arc
        // as it grows toward a full circle.
        CircularProgressIndicator(
            progress = animatedProgress.value,
            modifier = Modifier.size(16.dp),
            color = TetTheme.colors.bordersAndIcons.tertiary,
            strokeWidth = 2.dp,
        )
    }
}

@Composable
internal fun AlertImage(alertType: TetAlertIcon) {
    // No image is drawn and no space is reserved when the icon has no resource. The non-null
    // assertion below relies on getImageRes returning the same value as it does in this check.
    if (alertType.getImageRes() != null) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(id = alertType.getImageRes()!!),
                contentDescription = alertType.name,
                modifier = Modifier.size(40.dp),
            )
        }
    }
}

@Composable
internal fun AlertTitle(text: String, isCentred: Boolean = false, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = TetTheme.colors.text.primary,
        textAlign = isCentred.toTextAlignment(),
        style = TetTheme.typography.title3.semiBold,
    )
}

@Composable
internal fun AlertSubtitle(text: String, isCentred: Boolean = false, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = TetTheme.colors.text.primary,
        textAlign = isCentred.toTextAlignment(),
        style = TetTheme.typography.label.normal,
    )
}

@Composable
internal fun AlertButtonContainer(
    hasBothButtons: Boolean,
    primaryButton: TetAlertButton?,
    secondaryButton: TetAlertButton?
) {
    // Buttons stretch to full width only when both are present. A single button wraps its text and
    // is centred by the column's horizontal alignment.
    val modifier = if (hasBothButtons) Modifier.fillMaxWidth() else Modifier
    // Each lambda emits nothing when its button is null, so calling both lambdas unconditionally
    // below is harmless.
    val filledButton = @Composable {
        primaryButton?.let {
            TetButton(
                text = it.title,
                type = TetButtonType.DarkFilled,
                size = TetButtonSize.Default,
                onClick = it.action,
                modifier = modifier,
                textModifier = Modifier.padding(horizontal = 24.dp)
            )
        }
    }

    val tintedButton = @Composable {
        secondaryButton?.let {
            TetButton(
                text = it.title,
                type = TetButtonType.DarkTinted,
                size = TetButtonSize.Default,
                onClick = secondaryButton.action,
                modifier = modifier,
                textModifier = Modifier.padding(horizontal = 24.dp)
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // On a tablet two buttons sit side by side with equal weights and an 8 dp gap. Otherwise
        // they stack, with the primary button above the secondary one.
        if (hasBothButtons && isTablet()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top) {
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    filledButton()
                }
                Spacer(modifier = Modifier.width(8.dp))
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    tintedButton()
                }
            }
        } else {
            filledButton()
            tintedButton()
        }
    }
}

@Composable
fun isTablet(): Boolean {
    val context = LocalContext.current
    // The test is strictly greater than 600 dp, so a screen exactly 600 dp wide counts as a phone.
    // screenWidthDp is already in dp, so only the unit is attached here.
    return context.resources.configuration.screenWidthDp.dp > 600.dp
}

/**
 * true maps to centred text and false to start-aligned text; the title and subtitle both use this.
 */
private fun Boolean.toTextAlignment() = if (this) TextAlign.Center else TextAlign.Start
