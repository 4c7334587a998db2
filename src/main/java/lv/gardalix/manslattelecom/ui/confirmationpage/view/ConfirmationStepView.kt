/*
 * Draws one step of a vertical timeline: an icon for the step's type, with a connector line in the
 * type's color below it, beside the step's title and description. Callers stack these rows and
 * pass isLast so the final step gets neither the connector nor the bottom gap.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.image.IconView
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageStepDisplay

@Composable
fun ConfirmationStepView(
	item: ConfirmationPageStepDisplay,
	isLast: Boolean
) {
	// The max intrinsic height makes the row as tall as its taller column, so the connector's
	// fillMaxHeight stretches down alongside the text.
	Row(
		modifier = Modifier.height(IntrinsicSize.Max),
		horizontalArrangement = Arrangement.spacedBy(10.dp),
		verticalAlignment = Alignment.Top
	) {
		Column(
			modifier = Modifier.padding(bottom = 4.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// The icon has an empty content description.
			IconView(
				item.type.icon,
				"",
				Modifier
					.padding(bottom = 4.dp)
					.size(20.dp))

			// Connector line to the next step
			if (!isLast) {
				// The 16dp minimum keeps the connector visible when the text column is shorter
				// than the icon.
				Box(
					modifier = Modifier
						.fillMaxHeight()
						.width(2.dp)
						.defaultMinSize(minHeight = 16.dp)
						.background(item.type.color)
						.border(
							width = 2.dp,
							color = Color.Transparent,
							shape = RoundedCornerShape(3.dp)
						)
				)
			}
		}

		Column(
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// A blank title or description is skipped entirely, so no empty line takes up space.
			if (item.title.isNotBlank()) {
				Text(
					text = item.title,
					color = TetTheme.colors.text.primary,
					style = TetTheme.typography.bodyCompact.medium
				)
			}

			if (item.description.isNotBlank()) {
				Text(
					text = item.description,
					color = TetTheme.colors.text.primary,
					style = TetTheme.typography.bodyCompact.normal
				)
			}

			if (!isLast) {
				// This gap spaces the steps apart and, through the row's intrinsic height,
				// lengthens the connector so it reaches the next icon.
				Spacer(Modifier.height(20.dp))
			}
		}
	}
}
