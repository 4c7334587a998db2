/*
 * Draws a drawable resource, looked up by id through painterResource, as an Image with the given
 * content description and modifier.
 */
package lv.gardalix.manslattelecom.ui.components.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun IconView(id: Int, contentDescription: String, modifier: Modifier) {
    Image(
        painter = painterResource(id = id), contentDescription = contentDescription,
        modifier = modifier
    )
}
