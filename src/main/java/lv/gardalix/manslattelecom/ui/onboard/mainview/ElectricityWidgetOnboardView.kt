/*
 * Builds the Compose onboarding screen for an electricity widget, with a decorative image header
 * above a column holding a title, a description, a more-info button and a hide button. The title,
 * description and info-button label come from LiveData on the view model and are observed as
 * Compose state, so the screen recomposes when they change. Each of these three pieces is left out
 * entirely while its value is null. Both buttons pass their clicks to event methods on the view
 * model, and the screen holds no state of its own.
 */
package lv.gardalix.manslattelecom.ui.onboard.mainview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.button.TetButton
import lv.gardalix.manslattelecom.ui.components.button.TetButtonSize
import lv.gardalix.manslattelecom.ui.components.button.TetButtonType
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.composables.column.VerticalContainer
import lv.gardalix.manslattelecom.ui.onboard.ElectricityWidgetOnboardViewModel

/**
 * Root of the screen. The colors and typography from TetTheme are only read inside the TetTheme
 * block.
 */
@Composable
fun ElectricityWidgetOnboardMainView(viewModel: ElectricityWidgetOnboardViewModel) {

    TetTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TetTheme.colors.background.secondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            MakeTopImage()

            VerticalContainer(false) {

                MakeTitle(viewModel)
                MakeDescription(viewModel)
                MakeMoreInfoButton(viewModel)

                // The weighted spacer takes whatever height is left, which pins the hide button to
                // the bottom. A weight modifier needs a column or row scope, so
                // VerticalContainer's content lambda must provide one.
                Spacer(modifier = Modifier.weight(1f))

                MakeCloseButton(viewModel)
            }
        }
    }
}

@Composable
private fun MakeTopImage() {
    // The header has a fixed height of 288dp. A Box draws its children in order, so the row of
    // shapes is the backdrop and the demo image is drawn centred on top of it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(288.dp)
            .background(colorResource(R.color.app_widget_onboard_image_container_background)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This column takes half the row's width. The spacer inside it absorbs the free
            // height, so the left shape is pushed to the bottom of the header.
            Column(
                modifier = Modifier.fillMaxWidth(0.5f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // heightIn and widthIn only cap the size. Crop scales the drawable to fill those
                // bounds and trims whatever overflows.
                Image(
                    painter = painterResource(id = R.drawable.ic_ele_widget_onbaord_image_shape_left),
                    contentDescription = null,
                    modifier = Modifier
                        .heightIn(max = 109.dp)
                        .widthIn(max = 214.dp),
                    contentScale = ContentScale.Crop
                )
            }
            // This spacer takes the row's remaining width, which pushes the right shape against
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_ele_widget_onbaord_image_shape_right),
                contentDescription = null,
                modifier = Modifier
                    .heightIn(max = 266.dp)
                    .widthIn(max = 176.dp),
                contentScale = ContentScale.Crop
            )
        }
        // The demo image has no size modifier, so it takes the drawable's own size within the
        // 288dp box and is centred by contentAlignment.
        Image(
            painter = painterResource(id = R.drawable.img_ele_onboard_demo),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
internal fun MakeTitle(model: ElectricityWidgetOnboardViewModel) {
    // observeAsState() starts from the LiveData's current value. While that value is null, no
    // title is emitted.
    model.titleText.observeAsState().value?.let { title ->
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp)
                .fillMaxWidth(),
            color = TetTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = TetTheme.typography.title2.medium
        )
    }
}

@Composable
internal fun MakeDescription(model: ElectricityWidgetOnboardViewModel) {
    // Like the title, this text is skipped while the value is null. It is not given fillMaxWidth,
    // so its centred alignment applies within its own width.
    model.descriptionText.observeAsState().value?.let { description ->
        Text(
            text = description,
            modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
            color = TetTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = TetTheme.typography.bodyCompact.normal
        )
    }
}


@Composable
internal fun MakeMoreInfoButton(model: ElectricityWidgetOnboardViewModel) {
    // Without a label the button disappears, calendar icon included. Clicks go to
    // onShowMoreInfoEvent.
    model.infoButtonTitle.observeAsState().value?.let { buttonTitle ->
        TetButton(
            text = buttonTitle,
            type = TetButtonType.BlueTinted,
            size = TetButtonSize.Default,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
            icon = ImageVector.vectorResource(id = R.drawable.ic_calendar_lines),
            onClick = model::onShowMoreInfoEvent
        )
    }
}

@Composable
internal fun MakeCloseButton(model: ElectricityWidgetOnboardViewModel) {
    // This button is always shown. Its label comes from a string resource instead of the view
    // model, and clicks go to onCloseOnboardEvent.
    TetButton(
        text = stringResource(R.string.title_hide),
        type = TetButtonType.DarkTinted,
        size = TetButtonSize.Default,
        modifier = Modifier
            .fillMaxWidth(),
        onClick = model::onCloseOnboardEvent
    )
}
