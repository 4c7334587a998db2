/*
 * Builds a scrollable, themed Compose screen with a back top bar that shows four optional pieces
 * of "more info" content from the electricity onboarding view model. Each piece observes its own
 * LiveData, so it recomposes on its own when that value changes. It renders nothing while its
 * value is null.
 */
package lv.gardalix.manslattelecom.ui.onboard.moreinfo

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.topbar.BackTopBar
import lv.gardalix.manslattelecom.ui.composables.TetNumberedList
import lv.gardalix.manslattelecom.ui.composables.column.VerticalContainer
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel

/**
 * Electricity onboarding screen more information section.
 *
 * @param closeView Callback that will be called when 'Back' icon will be pressed
 */
@Composable
fun ElectricityWidgetOnboardMoreInfoView(
    viewModel: ElectricityWidgetOnboardViewModel,
    closeView: () -> Unit
) {
    TetTheme {
        Scaffold(
            topBar = { BackTopBar(onBackClick = closeView) },
            backgroundColor = TetTheme.colors.background.secondary
        ) {
            // These four calls set the top-to-bottom order: title, description, numbered
            // instructions, nota bene. Any of them can be absent without leaving a gap.
            VerticalContainer(scrollEnabled = true) {
                MakeTitle(viewModel)
                MakeDescription(viewModel)
                MakeInstructionList(viewModel)
                MakeNotaBeneText(viewModel)
            }
        }
    }
}

/**
 * Make a composable title.
 */
@Composable
@VisibleForTesting
internal fun MakeTitle(model: ElectricityWidgetOnboardViewModel) {
    // observeAsState is called without an initial value, so the state holds null until the
    // LiveData emits. Until then the title is skipped.
    val title = model.moreInfoTitle.observeAsState()
    // The value is copied to a local so that the null check and the Text use the same value.
    val localTitle = title.value
    localTitle?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = 16.dp),
            color = TetTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = TetTheme.typography.title2.medium,
        )
    }
}

/**
 * Make a composable description.
 */
@Composable
@VisibleForTesting
internal fun MakeDescription(model: ElectricityWidgetOnboardViewModel) {
    // This follows the same pattern as MakeTitle, with a smaller top gap and a lighter style.
    val title = model.moreInfoDescription.observeAsState()
    val localTitle = title.value
    localTitle?.let {
        Text(
            text = it,
            modifier = Modifier.padding(top = 8.dp),
            color = TetTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            style = TetTheme.typography.title3.normal,
        )
    }
}

/**
 * Make an instruction list.
 */
@Composable
@VisibleForTesting
internal fun MakeInstructionList(model: ElectricityWidgetOnboardViewModel) {
    // The list is handed whole to TetNumberedList, which decides how its items are numbered and
    // laid out.
    val instructionList = model.instructionList.observeAsState()
    val localInstructionList = instructionList.value
    localInstructionList?.let {
        TetNumberedList(it)
    }
}

/**
 * Make a Nota Bene composable text.
 */
@Composable
@VisibleForTesting
internal fun MakeNotaBeneText(model: ElectricityWidgetOnboardViewModel) {
    val notaBene = model.moreInfoNotaBene.observeAsState()
    val localNotaBene = notaBene.value
    localNotaBene?.let {
        // The bottom padding leaves space below the last item. No textAlign is set here, so Text
        // uses its default alignment.
        Text(
            text = it,
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.bodyCompact.normal,
        )
    }
}
