/*
 * Builds a full-width header with a fixed illustration on the left and a text block on the right.
 * When a dismiss callback is given, a small close icon appears after the text and calls that
 * callback when tapped. The text takes the remaining width, so the close icon stays at the end of
 * the row. A preview renders the header with sample text and an empty dismiss callback.
 */
package lv.gardalix.manslattelecom.ui.components.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Passing null for onDismiss leaves out the close icon and its click handling entirely; any
 * non-null lambda shows the icon and runs on tap.
 */
@Composable
fun DecorativeHeader(
    text: String,
    onDismiss: (() -> Unit)? = null,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null contentDescription lets accessibility services skip the illustration as
            // decorative, and its size stays fixed at 110 by 90 dp whatever the text length.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_for_your_information),
                contentDescription = null,
                modifier = Modifier.size(width = 110.dp, height = 90.dp),
            )
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 0.dp, bottom = 8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text only the width the close icon leaves, so long text
                // wraps instead of pushing the icon out of the row.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    color = TetTheme.colors.text.primary,
                    style = TetTheme.typography.bodyCompact.medium,
                )
                if (onDismiss != null) {
                    // An unbounded ripple with a 20 dp radius lets press feedback spread past the
                    // 20 dp icon rather than being clipped to it.
                    val indication = ripple(bounded = false, radius = 20.dp)
                    // remember keeps one interaction source across recompositions, so the ripple's
                    // press state survives while the icon stays shown.
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Decorative header dismiss button",
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(20.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = indication,
                                onClick = onDismiss,
                            ),
                        tint = TetTheme.colors.bordersAndIcons.secondary,
                    )
                }
            }
        }
    }
}

/**
 * Supplies a non-null onDismiss so the preview also shows the close icon.
 */
@Preview
@Composable
private fun PreviewDecorativeHeader() {
    DecorativeHeader(
        text = "Pārvaldi visus savus Nordlink pakalpojumus vienuviet.",
        onDismiss = {},
    )
}
