package lv.gardalix.manslattelecom.ui.components.info

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import lv.gardalix.manslattelecom.ui.components.R

/**
 * Uses the same info layout with a fixed title and an empty-box icon. button is not
 * passed, so InfoView's own default for it applies.
 */
@Composable
fun NoContentView(
    description: String
) {
    InfoView(
        title = stringResource(R.string.no_content_view_title),
        description = description,
        image = ImageVector.vectorResource(R.drawable.ic_empty_box),
    )
}

@Preview
@Composable
private fun PreviewNoContentView() {
    NoContentView(
        description = "Tev pašlaik vēl nav līgumu. Ienāc nedaudz vēlāk!"
    )
}
