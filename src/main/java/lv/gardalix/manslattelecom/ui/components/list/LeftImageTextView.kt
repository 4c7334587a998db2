/*
 * Renders a list row with a fixed-size rounded image on the left and a title beside it.
 * LeftImageTextView lays out the row and hands the image to MakeImage. MakeImage loads the URL
 * through a Glide painter and branches on its load state: on error it shows a bundled placeholder
 * on the secondary background, and in every other state it draws the painter on the primary
 * background. Both branches share the same size, corner shape and faint border, so the row keeps
 * its layout when loading fails.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.glide.rememberGlidePainter
import com.google.accompanist.imageloading.ImageLoadState
import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun LeftImageTextView(imageURLString: String?, title: String, iconWidth: Dp = 64.dp, iconHeight: Dp = 64.dp) {
    // The two padding calls stack, so the row is inset 18dp at the start, 16dp at the end and 11dp
    // at the top and bottom; with the default 64dp icon the row is at least 64 + 22 = 86dp tall.
    val modifier: Modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, end = 16.dp)
            .padding(vertical = 11.dp)
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The image box always takes exactly iconWidth by iconHeight, and the 12dp start padding
        // on the text keeps a gap after it.
        MakeImage(imageURLString, iconWidth, iconHeight)
        Text(
                text = title,
                modifier = Modifier.padding(start = 12.dp),
                color = TetTheme.colors.text.primary,
                style = TetTheme.typography.body.normal
        )
    }
}

@Composable
private fun MakeImage(url: String?, iconWidth: Dp, iconHeight: Dp, cornerRadius: Dp = 8.dp) {
    // A null URL is passed on as an empty request string rather than skipping the load.
    val painter = rememberGlidePainter(
            request = url ?: ""
    )
    // Only Error selects the placeholder; loading, empty and success states all take the else
    // branch, so the painter is drawn even before the image has arrived.
    when (painter.loadState) {
        // Failed loads show a placeholder icon on the secondary background
        is ImageLoadState.Error -> {
            val modifier = Modifier.size(iconWidth, iconHeight)
            val backgroundShape = RoundedCornerShape(cornerRadius)
            // Clip comes after the background and before the border and children, so the content
            // is cut to the rounded corners; the border's 0.16 alpha keeps the outline faint.
            Box(
                    modifier = modifier
                            .background(TetTheme.colors.background.secondary, backgroundShape)
                            .clip(backgroundShape)
                            .border(BorderStroke(0.5.dp, TetTheme.colors.bordersAndIcons.primary.copy(alpha = 0.16f)), backgroundShape),
                    contentAlignment = Alignment.Center
            ) {
                // The 16dp padding shrinks the placeholder, so a 64dp box leaves it 32dp of width.
                Image(
                        painter = painterResource(id = R.drawable.ic_image_placeholder),
                        contentDescription = "",
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        contentScale = ContentScale.Fit
                )
            }
        }
        else -> {
            val modifier = Modifier.size(iconWidth, iconHeight)
            val backgroundShape = RoundedCornerShape(cornerRadius)
            Box(
                    modifier = modifier
                            .background(TetTheme.colors.background.primary, backgroundShape)
                            .clip(backgroundShape)
                            .border(BorderStroke(0.5.dp, TetTheme.colors.bordersAndIcons.primary.copy(alpha = 0.16f)), backgroundShape),
                    contentAlignment = Alignment.Center
            ) {
                // With 4dp padding, a 64dp box gives the loaded image 56dp of width, and Fit
                // scales it to fit while keeping its aspect ratio.
                Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                                .fillMaxWidth()
                                .padding(4.dp),
                        contentScale = ContentScale.Fit
                )
            }
        }
    }
}
