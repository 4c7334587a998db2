/*
 * Renders a compact text button showing a link title beside a launch icon. On tap it normalizes
 * the stored URL and passes it to the caller, so the caller decides how to open it. Content
 * padding is zero and the height is fixed at 24 dp, with 8 dp of spacing below.
 */
package lv.gardalix.manslattelecom.ui.components.button

import android.webkit.URLUtil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import lv.gardalix.manslattelecom.ui.components.R
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun LinkButton(linkButtonData: LinkButtonData, onClick: (String) -> Unit) {
    // guessUrl runs inside the click lambda, not during composition, so each tap derives the URL
    // from the current linkButtonData.
    TextButton(
        onClick = {
            // Normalizes the stored address into a full URL before handing it on
            val validUrl = URLUtil.guessUrl(linkButtonData.url)
            onClick(validUrl)
        },
        modifier = Modifier
            .padding(bottom = 8.dp)
            .height(24.dp),
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.padding(end = 6.dp),
                text = linkButtonData.title,
                color = TetTheme.colors.text.accent,
                style = TetTheme.typography.bodyCompact.semiBold
            )
            // Sized to 14 dp to fit inside the fixed 24 dp height; the null contentDescription
            // leaves the title as the only accessible label.
            Icon(
                painter = painterResource(R.drawable.ic_material_launch),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = TetTheme.colors.text.accent
            )
        }
    }
}
