/*
 * Renders a scrollable details screen for a tech offer gift inside the app theme.
 * TechOfferGiftView builds a Scaffold with a closable top bar and hands the gift and URL callback
 * to TechOfferGiftContent, which stacks image, title, description and link buttons in that order.
 * Each section helper emits nothing when its input is null, so a missing gift field leaves neither
 * content nor its spacing behind. User actions leave the screen only through the two callbacks the
 * caller passes in, and the only remembered state is the scroll position.
 */
package lv.gardalix.manslattelecom.ui.techoffer.gift

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.glide.rememberGlidePainter

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.ui.components.button.LinkButton
import lv.gardalix.manslattelecom.ui.components.button.LinkButtonData
import lv.gardalix.manslattelecom.ui.components.topbar.ClosableTopBar
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.composables.textview.HtmlView
import lv.gardalix.manslattelecom.ui.techoffer.models.LocalizedTechOfferGift

/**
 * Entry point: the caller owns what happens on a URL tap and on close, and this function only
 * forwards those lambdas to the bar and the content.
 */
@Composable
fun TechOfferGiftView(
    gift: LocalizedTechOfferGift,
    onUrlClick: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    TetTheme {
        val configuration = LocalConfiguration.current
        // The same secondary background colour is used for the scaffold and the top bar, so the
        // bar blends into the body.
        Scaffold(
            topBar = { TechOfferGiftTopBar(onCloseClick) },
            backgroundColor = TetTheme.colors.background.secondary,
            content = { padding ->
                TechOfferGiftContent(configuration, gift, onUrlClick)
            }
        )
    }
}

/**
 * Draws the gift image card with a gradient label strip below it; a null url emits nothing,
 * including the trailing spacer.
 */
@Composable
private fun SetupLargeGiftImage(url: String?) {
    val configuration = LocalConfiguration.current
    url?.let {
        // The surface supplies elevation while the inner box clips and borders with the same 12dp
        // radius, so the image corners and the outline line up.
        Surface(
            shape = RoundedCornerShape(12.dp),
            elevation = 1.dp,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(12.dp))
                        .border(
                            width = 0.5.dp,
                            color = colorResource(id = R.color.black29),
                            shape = RoundedCornerShape(12.dp),
                        )
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // On screens wider than 960dp the height is fixed at 240dp and FillHeight
                        // keeps the image's aspect ratio.
                        if (configuration.screenWidthDp > 960) {
                            Image(
                                painter = rememberGlidePainter(request = it),
                                contentDescription = null,
                                modifier = Modifier.height(240.dp),
                                contentScale = ContentScale.FillHeight
                            )
                        } else {
                            // On narrower screens the height is two thirds of the screen width
                            // less 32dp. For example, 392dp gives (392-32)/3*2 = 240dp. Integer
                            // division truncates before the multiply, so 400dp gives 368/3 = 122,
                            // then 244dp. FillBounds stretches the image to that box.
                            Image(
                                painter = rememberGlidePainter(request = it),
                                contentDescription = null,
                                modifier = Modifier.height(((configuration.screenWidthDp - 32) / 3 * 2).dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        //Additional box with gradient background
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    brush = Brush.horizontalGradient(
                                        colors = listOf(
                                            colorResource(R.color.gradient_start_tech_offer_gift),
                                            colorResource(R.color.gradient_end_tech_offer_gift)
                                        )
                                    )
                                )
                                .fillMaxWidth()
                                .height(36.dp)
                        ) {
                            // Centres the label vertically inside the 36dp strip.
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The label is the bonuses title prefixed with "+ ", uppercased
                                // with Kotlin's locale-invariant uppercase().
                                Text(
                                    text = "+ ${stringResource(R.string.special_offer_bonuses_title)}".uppercase(),
                                    color = Color.White,
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                        letterSpacing = 0.4.sp
                                    ),
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                )
                            }
                        }
                    }
                }
            }
        )
        // The spacer is inside the let block, so the gap after the card exists only when an image
        // is shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Shows the title followed by an 8dp gap, or nothing when text is null.
 */
@Composable
private fun SetupTitle(text: String?) {
    text?.let {
        Text(
            text = text,
            style = TetTheme.typography.title2.normal,
            color = TetTheme.colors.text.primary,
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * A plain description takes precedence over the HTML one. Availability is shown on its own,
 * whatever the description branch did.
 */
@Composable
private fun SetupDescription(description: String?, availability: String?, html: String?) {
    description?.let {
        Text(
            text = description,
            style = TetTheme.typography.body.normal,
            color = TetTheme.colors.text.primary,
        )
        Spacer(modifier = Modifier.height(12.dp))
    } ?: run {
        html?.let {
            HtmlView(it)
            Spacer(modifier = Modifier.height(12.dp))
        }
    }

    availability?.let {
        Text(
            text = availability,
            style = TetTheme.typography.body.normal,
            color = TetTheme.colors.text.primary,
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

/**
 * Renders nothing when shouldShow is false or the list is null. Otherwise each button is drawn in
 * list order and all share one URL callback.
 */
@Composable
private fun SetupLinkButtons(
    buttons: List<LinkButtonData>?,
    shouldShow: Boolean,
    onUrlClick: (String) -> Unit
) {
    if (shouldShow) {
        buttons?.forEach { button ->
            LinkButton(button, onUrlClick)
        }
    }
}

/**
 * The bar title uses the same string resource as the image label.
 */
@Composable
private fun TechOfferGiftTopBar(onCloseClick: () -> Unit) {
    ClosableTopBar(
        title = { Text(stringResource(R.string.special_offer_bonuses_title)) },
        backgroundColor = TetTheme.colors.background.secondary,
        onCloseClick = onCloseClick
    )
}

/**
 * Padding is applied after verticalScroll, so the 16dp inset is part of the scrolled content
 * rather than a fixed frame.
 */
@Composable
private fun TechOfferGiftContent(configuration: Configuration, gift: LocalizedTechOfferGift, onUrlClick: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        SetupLargeGiftImage(gift.image)
        SetupTitle(gift.name)
        SetupDescription(gift.description, gift.availability, gift.descriptionHtml)
        // Passed as true here, so link buttons depend only on whether the gift has a list.
        SetupLinkButtons(gift.linkButtons, true, onUrlClick)
    }
}
