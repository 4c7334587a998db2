/*
 * Shows one FAQ category's title, its questions and an optional footer. FAQDetails collects the
 * view model's state and asks it for the questions of categoryType. Once the state holds a
 * category, it passes that category to FAQDetailsContent, which lays it out in a lazy column. The
 * logging callbacks are wrapped on the way down, so every analytics call carries the category
 * title.
 */
package lv.gardalix.manslattelecom.ui.faqdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.core.extensions.collectAsStateWithLifecycle
import lv.gardalix.manslattelecom.domain.models.faq.FAQCategoryModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQQuestionModel
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.faq.FAQFooter
import lv.gardalix.manslattelecom.ui.faq.QuestionRow

@Composable
fun FAQDetails(
    viewModel: FAQDetailsViewModel,
    categoryType: String?,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logQuestionExpanded: (String, String) -> Unit,
    logLinkClicked: (String, String?, String) -> Unit,
) {
    // Collected in a lifecycle-aware way, so each new state recomposes this screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Runs in the composable body with categoryType as given, null included; the result comes back
    // through state rather than a return value.
    viewModel.getQuestionsFor(categoryType)

    TetTheme {
        // Nothing is drawn inside the scaffold while state.category is null, so the screen stays
        // blank until the category loads.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TetTheme.colors.background.secondary,
        ) { paddingValues ->
            state.category?.let { faqCategoryModel ->
                FAQDetailsContent(
                    faqCategoryModel,
                    paddingValues,
                    onNavigationClick,
                    onLinkClick,
                    logQuestionExpanded,
                    logLinkClicked
                )
            }
        }
    }
}

@Composable
internal fun FAQDetailsContent(
    category: FAQCategoryModel,
    paddingValues: PaddingValues,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logQuestionExpanded: (String, String) -> Unit,
    logLinkClicked: (String, String?, String) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = paddingValues,
    ) {
        item { Header(title = category.title) }
        // The whole question list is one lazy item, so all rows are composed together rather than
        // one by one.
        item {
            // The lambdas put the category title first, so expanding question "Q" in category "C"
            // logs ("C", "Q").
            CategoryQuestions(
                category.questions,
                onNavigationClick,
                onLinkClick,
                { questionTitle -> logQuestionExpanded(category.title, questionTitle) },
                { questionTitle, url -> logLinkClicked(category.title, questionTitle, url) },
            )
        }
        category.footer?.let {
            // Footer links belong to no question, so they are logged with a null question title.
            item { FAQFooter(it, onLinkClick) { url -> logLinkClicked(category.title, null, url) } }
        }
        // Adds a 16dp gap after the last item, below the footer when there is one.
        item { Spacer(modifier = Modifier.height(16.dp)) }
    }
}

@Composable
internal fun Header(title: String) {
    // Has start, end and bottom padding but no top padding; the top offset comes from the
    // scaffold's content padding.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.title1.semiBold
    )
}

@Composable
internal fun CategoryQuestions(
    questions: List<FAQQuestionModel>,
    onNavigationClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    logQuestionExpanded: (String) -> Unit,
    logLinkClicked: (String, String) -> Unit,
) {
    TetCard {
        Column {
            // With 3 questions, dividers follow indexes 0 and 1 only; an empty list gives an empty
            // card.
            questions.forEachIndexed { index, item ->
                QuestionRow(item, onNavigationClick, onLinkClick, logQuestionExpanded, logLinkClicked)
                // No divider after the last question
                if (index != questions.size - 1) {
                    TetDivider(modifier = Modifier.padding(horizontal = 16.dp))
                }
            }
        }
    }
}
