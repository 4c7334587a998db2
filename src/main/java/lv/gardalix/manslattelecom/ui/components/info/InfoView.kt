package lv.gardalix.manslattelecom.ui.components.info

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/**
 * Generic info view, that can be used to inform user
 * about something in a quite large scale
 *
 * @param title optional title text
 * @param description optional description text
 * @param image optional image; a spacer is shown in its place when null
 * @param button composable to display below the texts, or null if not needed
 */
@Composable
fun InfoView(
    title: String? = null,
    description: String? = null,
    image: ImageVector? = null,
    button: (@Composable () -> Unit)? = null
) {
    // Content is centred in the area above the 48dp bottom padding, so it sits 24dp above the true
    // centre.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 41.dp, top = 0.dp, end = 41.dp, bottom = 48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (image != null) {
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(imageVector = image, contentDescription = null, modifier = Modifier.size(180.dp))
        } else {
            // A 48dp spacer stands in for the 180dp image, keeping a gap above the texts while
            // making the block shorter.
            Spacer(modifier = Modifier.height(48.dp))
        }

        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                color = TetTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = TetTheme.typography.title3.medium
            )
        }

        // Each text carries its own top padding, so without a title the description sits only 8dp
        // below the image or spacer.
        if (description != null) {
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = TetTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = TetTheme.typography.bodyCompact.normal
            )
        }

        if (button != null) {
            // The gap is added only along with a button, so a view without one leaves no trailing
            // space.
            Spacer(Modifier.height(16.dp))
            button()
        }
    }
}
