/*
 * Draws the contract's name as a full-width semibold title in the theme's primary text colour.
 */
package lv.gardalix.manslattelecom.ui.contractamendments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

/** The contract's name above the amendments or terms card. */
@Composable
internal fun contractSummary(model: ContractModel) {
    // Padding is 16dp at the sides, 24dp on top and 8dp below; there is no line limit, so a long
    // name wraps.
    Text(
        text = model.contractName,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.title3.semiBold
    )
}
