/*
 * Header and footer for the split payments list. The header passes the section's name and full
 * address to TopHeader. The footer adds a fixed blank space.
 */
package lv.gardalix.manslattelecom.ui.splitpayments

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.extensions.get
import lv.gardalix.manslattelecom.ui.components.text.TopHeader

/**
 * The section's name over its address.
 */
@Composable
internal fun SplitPaymentsHeader(section: ServicesSection) {
    // fullAddress is passed unchanged as the subtitle; the title is the name after the get()
    // extension.
    TopHeader(title = section.name.get(), subtitle = section.fullAddress)
}

/**
 * Blank space under the last card.
 */
@Composable
internal fun SplitPaymentsFooter() {
    // The height is a fixed 48 dp, whatever the screen size or number of cards.
    Spacer(Modifier.height(48.dp))
}
