/*
 * Lays out one alert inside a full-width card that grows to fit its content. It shows either a
 * title row that receives onDismiss, or a header, an icon image and a title, followed by an
 * optional subtitle and a button area. The caller computes every layout flag, so this function
 * only branches on them.
 */
package lv.gardalix.manslattelecom.ui.components.alert

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

// Card body of the alert: header or title row, optional subtitle and buttons.
@Composable
internal fun TetAlertCardContent(
    alertType: TetAlertType,
    alertIcon: TetAlertIcon,
    title: String,
    onDismiss: () -> Unit,
    primaryButton: TetAlertButton?,
    secondaryButton: TetAlertButton?,
    subtitle: String?,
    contentPadding: Dp,
    hasAnyButtons: Boolean,
    hasBothButtons: Boolean,
    shape: Shape,
    shouldAppendTitleWithButton: Boolean
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = shape,
    ) {
        // Background and padding sit on the Column rather than the Card. The card's shape
        // therefore bounds a background that fills it to the edge. Because background comes before
        // padding in the chain, the padded margin is coloured too.
        Column(
            modifier = Modifier
                .background(TetTheme.colors.context.mainCellBackground)
                .padding(contentPadding)
        ) {
            // In this branch alertType and alertIcon go unused, and no image is drawn.
            if (shouldAppendTitleWithButton) {
                AlertTitleWithCloseButton(title, onDismiss)
            } else {
                AlertHeader(alertType, onDismiss)
                AlertImage(alertType = alertIcon)
                // Title and subtitle get isCentred = true only when buttons follow; with
                // hasAnyButtons = false both get false.
                AlertTitle(text = title, isCentred = hasAnyButtons, Modifier.fillMaxWidth())
            }

            // A null subtitle drops the row and its 8dp vertical padding; an empty string still
            // renders it.
            subtitle?.let { AlertSubtitle(text = it, isCentred = hasAnyButtons, Modifier.fillMaxWidth().padding(vertical = 8.dp)) }

            // Both flags are taken as given: nothing here checks them against which button
            // arguments are null.
            if (hasAnyButtons) {
                AlertButtonContainer(
                    hasBothButtons = hasBothButtons,
                    primaryButton = primaryButton,
                    secondaryButton = secondaryButton
                )
            }
        }
    }
}
