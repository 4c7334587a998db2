/*
 * Renders a confirmation screen from a ConfirmationPageDisplay. A Scaffold pins a single
 * full-width hide button in its bottom bar, and that button calls the caller's closeView. The
 * scrolling body stacks an animated image, its description, the title block and, when present, a
 * card of steps. ConfirmationPageView is the only public entry. The private composables only read
 * the display's title, subtitle, description and steps, so every value shown comes from the
 * caller.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.layout.ShadowCard
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.confirmationpage.ConfirmationPageDisplay

@Composable
fun ConfirmationPageView(
    viewModel: ConfirmationPageDisplay,
    closeView: () -> Unit
) {
    // The button sits in the bottomBar slot rather than in the LazyColumn, so it stays in place
    // while the content above it scrolls.
    Scaffold(
        bottomBar = {
            Column(
                modifier = Modifier
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TetButton(
                    stringResource(R.string.title_hide),
                    TetButtonType.DarkTinted,
                    TetButtonSize.Default,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 24.dp),
                    onClick = closeView
                )
            }
        },
        content = {
            Content(viewModel = viewModel)
        }
    )
}

@Composable
private fun Content(viewModel: ConfirmationPageDisplay) {
    // Each section is its own item. The last item holds both the optional steps card and the
    // trailing spacer, so they are laid out together.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            AnimatedImage()
        }
        item {
            AnimatedImageDescription()
        }
        item {
            MakeTitleDescription(viewModel)
        }
        item {
            // With no steps, the card and its shadow are dropped entirely, but the spacer below is
            // still emitted.
            if (viewModel.steps.isNotEmpty()) {
                ShadowCard(modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp)) {
                    Steps(viewModel)
                }
            }
            // The list always ends with at least 80dp of blank space, whether or not steps were
            // shown.
            Spacer(modifier = Modifier.sizeIn(minHeight = 80.dp))
        }
    }
}

@Composable
private fun Steps(viewModel: ConfirmationPageDisplay) {
    Column(
        modifier = Modifier.padding(vertical = 19.dp, horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val steps = viewModel.steps
        // Only the last step receives true: with three steps (indices 0, 1, 2), only i == 2
        // matches steps.size - 1.
        steps.forEachIndexed { i, step ->
            ConfirmationStepView(step, i == steps.size - 1)
        }
    }
}

@Composable
private fun MakeTitleDescription(viewModel: ConfirmationPageDisplay) {
    // The bottom padding depends on the subtitle: 24dp below the block when the subtitle is null,
    // 16dp when a subtitle line is shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                bottom = if (viewModel.subtitle == null) {
                    24.dp
                } else {
                    16.dp
                },
                end = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = viewModel.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp),
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.title3.medium,
            textAlign = TextAlign.Center
        )
        // A null subtitle adds nothing, so the description follows the title directly. Otherwise
        // the subtitle sits between them with 12dp above it.
        viewModel.subtitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                color = TetTheme.colors.text.primary,
                style = TetTheme.typography.bodyCompact.medium,
                textAlign = TextAlign.Center
            )
        }
        Text(
            text = viewModel.description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp),
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.label.normal,
            textAlign = TextAlign.Center
        )
    }
}
