package lv.gardalix.manslattelecom.ui.confirmationpage.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R

/** The thank-you picture at the top of the confirmation page (a still picture in place of the animation). */
@Composable
internal fun AnimatedImage() {
    Box(modifier = Modifier.fillMaxWidth().padding(top = 32.dp), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.alert_dialog_done_icon),
            contentDescription = null,
            modifier = Modifier.size(120.dp)
        )
    }
}

/** Space between the picture and the title. */
@Composable
internal fun AnimatedImageDescription() {
    Spacer(modifier = Modifier.height(16.dp))
}
