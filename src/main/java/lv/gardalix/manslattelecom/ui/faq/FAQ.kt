/*
 * Renders an FAQ screen in Jetpack Compose from a view model's state. FAQ reads that state, wraps
 * it in a themed Scaffold and passes it to a swipe-to-refresh container, which picks the error,
 * empty or content layout. The content is one lazy list holding a trending-questions card with
 * expandable rows, a topics card with clickable category rows, and a footer note with a single
 * link. Taps are not handled here: each one goes up through the callbacks, usually to a log
 * callback first and then to a navigation or link callback. refresh() is the only call back into
 * the view model.
 */
package lv.gardalix.manslattelecom.ui.faq

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.core.extensions.collectAsStateWithLifecycle
import lv.gardalix.manslattelecom.domain.models.faq.FAQCategoryModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQCategoryType
import lv.gardalix.manslattelecom.domain.models.faq.FAQFooterModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQNavigationModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQQuestionModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQTopicsModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQTrendingModel
import lv.gardalix.manslattelecom.ui.components.button.InlineTextLink
import lv.gardalix.manslattelecom.ui.components.layout.ExpandableColumn
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.ChevronDirection
import lv.gardalix.manslattelecom.ui.components.list.Chevron
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

@Composable
fun FAQ(
    viewModel: FAQViewModel,
    onOpenDetails: (String) -> Unit,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logDetailsOpened: (String) -> Unit,
    logQuestionExpanded: (String) -> Unit,
    logLinkClicked: (String, String) -> Unit
) {
    // Reading the state through the delegate means each new state value recomposes this screen and
    // everything below it.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    TetTheme {
        val scaffoldState = rememberScaffoldState()

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            backgroundColor = TetTheme.colors.background.secondary,
            content = { paddingValues ->
                FAQSwipeRefresh(
                    state = viewState,
                    values = paddingValues,
                    onRefresh = { viewModel.refresh() },
                    onOpenDetails = onOpenDetails,
                    onNavigationClick = onNavigationClick,
                    onLinkClick = onLinkClick,
                    logDetailsOpened = logDetailsOpened,
                    logQuestionExpanded = logQuestionExpanded,
                    logLinkClicked = logLinkClicked
                )
            }
        )
    }
}

@Composable
private fun FAQSwipeRefresh(
    state: FAQViewState,
    values: PaddingValues,
    onRefresh: () -> Unit,
    onOpenDetails: (String) -> Unit,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logDetailsOpened: (String) -> Unit,
    logQuestionExpanded: (String) -> Unit,
    logLinkClicked: (String, String) -> Unit
) {
    // The indicator follows state.isLoading, so the view model decides when it shows or hides. A
    // pull only triggers onRefresh.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = state.isLoading),
        onRefresh = onRefresh,
        indicatorPadding = values,
        indicator = { refreshState, trigger ->
            SwipeRefreshIndicator(state = refreshState, refreshTriggerDistance = trigger)
        },
        content = {
            when {
                // The error and empty branches still place a full-size LazyColumn under
                // SwipeRefresh, which keeps a scrollable child there for the pull gesture in every
                // state.
                state.isError -> LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {
                    item {
                        // Tapping this row also calls onRefresh, so a retry works by tap as well
                        // as by pull.
                        Text(
                            modifier = Modifier.clickable(onClick = onRefresh),
                            text = String()
                        )
                    }
                }
                // The empty state has no items, so a pull to refresh is the only action left on
                // screen.
                state.isEmpty -> LazyColumn(
                    modifier = Modifier.fillMaxSize()
                ) {

                }
                else -> {
                    // When the state is neither error nor empty but questionsData is null, this
                    // branch draws nothing.
                    state.questionsData?.let {
                        FAQContent(
                            trending = it.trending,
                            topics = it.topics,
                            footer = it.footer,
                            values = values,
                            onOpenDetails = onOpenDetails,
                            onNavigationClick = onNavigationClick,
                            onLinkClick = onLinkClick,
                            logDetailsOpened = logDetailsOpened,
                            logQuestionExpanded = logQuestionExpanded,
                            logLinkClicked = logLinkClicked
                        )
                    }
                }
            }
        }
    )
}

@Composable
private fun FAQContent(
    trending: FAQTrendingModel,
    topics: FAQTopicsModel,
    footer: FAQFooterModel,
    values: PaddingValues,
    onOpenDetails: (String) -> Unit,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logDetailsOpened: (String) -> Unit,
    logQuestionExpanded: (String) -> Unit,
    logLinkClicked: (String, String) -> Unit
) {
    // contentPadding applies the Scaffold padding inside the scrolling area rather than around the
    // list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = values
    ) {
        item {
            TrendingQuestions(
                trending,
                onNavigationClick,
                onLinkClick,
                logQuestionExpanded,
                logLinkClicked
            )
        }
        item {
            QuestionCategories(
                topics,
                onOpenDetails,
                logDetailsOpened
            )
        }
        item {
            // FAQFooter hands its log callback only the link's url. This lambda adds
            // footer.clickablePart as the second argument to fit the two-argument log callback.
            FAQFooter(footer, onLinkClick) { url ->
                logLinkClicked.invoke(url, footer.clickablePart)
            }
        }
        // Bottom padding.
        item {
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

@Composable
private fun TrendingQuestions(
    model: FAQTrendingModel,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logQuestionExpanded: (String) -> Unit,
    logLinkClicked: (String, String) -> Unit
) {
    TetCard(
        modifier = Modifier.padding(top = 16.dp)
    ) {
        Column {
            CardTitle(model.title)

            // A divider is drawn only between rows. With three questions, dividers follow indices
            // 0 and 1 but not 2. An empty list leaves just the card title.
            model.questions.forEachIndexed { index, question ->
                QuestionRow(
                    question = question,
                    onNavigationClick = onNavigationClick,
                    onLinkClick = onLinkClick,
                    logQuestionExpanded = logQuestionExpanded,
                    logLinkClicked = logLinkClicked
                )

                if (index != model.questions.size - 1) {
                    TetDivider(startIndent = 16.dp)
                }
            }
        }
    }
}

@Composable
fun QuestionRow(
    question: FAQQuestionModel,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logQuestionExpanded: (String) -> Unit,
    logLinkClicked: (String, String) -> Unit
) {
    // Each row starts collapsed, and the question title is passed as its rememberBy value.
    ExpandableColumn(
        initiallyExpanded = false,
        rememberBy = question.title,
        clickableContent = { rotation ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),
                    text = question.title,
                    color = TetTheme.colors.text.primary,
                    style = TetTheme.typography.bodyCompact.medium
                )

                // The rotation that ExpandableColumn supplies turns the down-facing chevron as the
                // row opens and closes.
                Chevron(modifier = Modifier.rotate(rotation), direction = ChevronDirection.FacingDown)
            }
        },
        onClick = { expanded ->
            if (expanded) {
                // This runs only when the callback reports expanded as true, so only opening a
                // question is logged.
                logQuestionExpanded.invoke(question.title)
            }
        },
        expandableContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 24.dp)
            ) {
                // A null navigation list becomes an empty one, which leaves the description as
                // plain text with no links.
                QuestionAnnotatedText(
                    description = question.description,
                    navigationItems = question.navigation.orEmpty(),
                    onNavigationClick = onNavigationClick,
                    logLinkClicked = { tag -> logLinkClicked.invoke(tag, question.title) }
                )

                question.link?.let {
                    // The optional link logs its title with the question title first, then opens
                    // its url.
                    InlineTextLink(
                        text = it.title,
                        modifier = Modifier.padding(top = 8.dp),
                        onClick = {
                            logLinkClicked.invoke(it.title, question.title)
                            onLinkClick.invoke(it.url)
                        }
                    )
                }
            }
        }
    )
}

@Composable
private fun QuestionAnnotatedText(
    description: String,
    navigationItems: List<FAQNavigationModel>,
    onNavigationClick: (String) -> Unit,
    logLinkClicked: (String) -> Unit
) {
    // The description is wrapped once and then rebuilt for each navigation item. Appending the
    // previous annotated string keeps the earlier spans, and each pass adds one more. Example:
    // with "Pay in the app or at a shop" and items "the app" then "a shop", the first pass marks
    // 7..14 and the second keeps that span and marks 21..27.
    var text = buildAnnotatedString { append(description) }

    navigationItems.forEach {
        text = buildAnnotatedString {
            append(text)

            // indexOf finds only the first occurrence, so a phrase repeated in the description is
            // linked once.
            val start = text.text.indexOf(it.clickablePart)
            val end = start + it.clickablePart.length
            // The tag holds the phrase and the annotation holds the destination. On a tap, the tag
            // is logged and the destination is navigated to.
            addStringAnnotation(
                tag = it.clickablePart,
                annotation = it.destination,
                start = start,
                end = end
            )
            addStyle(
                style = SpanStyle(color = TetTheme.colors.text.accent),
                start = start,
                end = end
            )
        }
    }

    ClickableText(
        text = text,
        style = TetTheme.typography.body.normal.copy(color = TetTheme.colors.text.primary),
        onClick = { offset ->
            text.getStringAnnotations(offset, offset).firstOrNull()?.let {
                logLinkClicked.invoke(it.tag)
                onNavigationClick.invoke(it.item)
            }
        }
    )
}

@Composable
private fun QuestionCategories(
    model: FAQTopicsModel,
    onOpenDetails: (String) -> Unit,
    logDetailsOpened: (String) -> Unit
) {
    TetCard {
        Column {
            CardTitle(model.title)

            // The 64dp indent is the 16dp row padding plus the 32dp icon plus the title's 16dp
            // start padding. The divider therefore lines up with the category titles.
            model.categories.forEachIndexed { index, category ->
                QuestionCategory(category, onOpenDetails, logDetailsOpened)
                if (index != model.categories.size - 1) {
                    TetDivider(startIndent = 64.dp)
                }
            }
        }
    }
}

@Composable
private fun QuestionCategory(
    model: FAQCategoryModel,
    onOpenDetails: (String) -> Unit,
    logDetailsOpened: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .clickable {
                // The title is sent to logging, but navigation receives the raw type string.
                logDetailsOpened.invoke(model.title)
                onOpenDetails.invoke(model.type)
            }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When from yields no type, the icon is skipped and the title starts right after the row
        // padding.
        FAQCategoryType.from(model.type)?.let {
            CategoryIcon(it)
        }

        Text(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(start = 16.dp, end = 8.dp),
            text = model.title,
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.bodyCompact.normal
        )

        Chevron(direction = ChevronDirection.FacingRight)
    }
}

@Composable
private fun CardTitle(title: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 10.dp),
        text = title,
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.body.semiBold
    )
}

@Composable
private fun CategoryIcon(type: FAQCategoryType) {
    // Both when expressions have no else branch, so any new FAQCategoryType value needs a branch
    // in each of them.
    val iconRes = when (type) {
        FAQCategoryType.Bills -> R.drawable.ic_faq_bills
        FAQCategoryType.Contracts -> R.drawable.ic_faq_contracts
        FAQCategoryType.Services -> R.drawable.ic_faq_services
        FAQCategoryType.Electricity -> R.drawable.ic_faq_electricity
    }
    val backgroundColor = when (type) {
        FAQCategoryType.Bills -> colorResource(id = R.color.background_color_faq_bills)
        FAQCategoryType.Contracts -> colorResource(id = R.color.background_color_faq_contracts)
        FAQCategoryType.Services -> colorResource(id = R.color.background_color_faq_services)
        FAQCategoryType.Electricity -> colorResource(id = R.color.background_color_faq_electricity)
    }

    // A 20dp icon centred in the 32dp circle leaves a 6dp coloured ring on every side.
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(backgroundColor, shape = CircleShape)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon has no content description because the category title beside it carries the
        // meaning.
        Image(
            modifier = Modifier.size(20.dp),
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null
        )
    }
}

@Composable
fun FAQFooter(
    footer: FAQFooterModel,
    onLinkClick: (String) -> Unit,
    logLinkClicked: (String) -> Unit
) {
    // Only the first occurrence of clickablePart in footer.text becomes the link. Its annotation
    // holds footer.url.
    var text = footer.clickablePart
    val textAnnotated = buildAnnotatedString {
        append(footer.text)
        val start = footer.text.indexOf(text)
        val end = start + text.length

        addStringAnnotation(
            tag = text,
            annotation = footer.url,
            start = start,
            end = end
        )
        addStyle(
            style = SpanStyle(color = TetTheme.colors.text.accent),
            start = start,
            end = end
        )
    }

    ClickableText(
        modifier = Modifier.padding(horizontal = 24.dp),
        text = textAnnotated,
        style = TetTheme.typography.note.normal.copy(color = TetTheme.colors.text.tertiary),
        onClick = { offset ->
            textAnnotated.getStringAnnotations(offset, offset).firstOrNull()?.let {
                // Both callbacks receive the url from the annotation, and the tag is not read.
                logLinkClicked.invoke(it.item)
                onLinkClick.invoke(it.item)
            }
        }
    )
}
