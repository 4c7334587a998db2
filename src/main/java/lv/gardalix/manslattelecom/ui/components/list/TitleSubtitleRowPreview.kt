/*
 * Shows TitleSubtitleRow in a design-time preview with sample Latvian title and subtitle text and
 * a click handler that does nothing.
 */
package lv.gardalix.manslattelecom.ui.components.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun TitleSubtitleRowPreview() {
    TitleSubtitleRow(
        title = "Wi-Fi pārvaldība",
        subtitle = "Restrartē iekārtas, pārsauc tīklu",
        onClick = {}
    )
}
