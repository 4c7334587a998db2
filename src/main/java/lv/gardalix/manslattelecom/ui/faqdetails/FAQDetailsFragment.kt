/*
 * Renders the FAQ details screen in Compose and hands the FAQDetails composable its view model,
 * the category read from the fragment arguments, and callbacks. Navigation and link callbacks go
 * through the hosting MainActivity, and expansion and link callbacks log analytics events via
 * logEvent.
 */
package lv.gardalix.manslattelecom.ui.faqdetails

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lv.gardalix.manslattelecom.base.fragment.BaseComposeFragment
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class FAQDetailsFragment : BaseComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read on first use, after injection; earlier access would throw
     * because the property is lateinit.
     */
    private val viewModel: FAQDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FAQDetailsViewModel::class.java]
    }

    @Composable
    override fun Content() {
        FAQDetails(
            viewModel = viewModel,
            categoryType = arguments?.getString(FAQCategory),
            onNavigationClick = ::navigateToDestination,
            onLinkClick = ::openUrl,
            logQuestionExpanded = { categoryTitle, title ->
                logQuestionExpanded(categoryTitle, title)
            },
            logLinkClicked = { categoryTitle, questionTitle, url ->
                logLinkClicked(
                    categoryTitle = categoryTitle,
                    questionTitle = questionTitle,
                    url = url
                )
            }
        )
    }

    /**
     * Casting requireActivity assumes the fragment sits in MainActivity; any other host throws
     * ClassCastException.
     */
    private fun navigateToDestination(destination: String) {
        (requireActivity() as MainActivity).processDeepLinkDestination(destination, withDelay = false)
    }

    private fun openUrl(url: String) {
        (requireActivity() as MainActivity).openUrlInChromeTabs(url)
    }

    private fun logQuestionExpanded(categoryTitle: String, title: String) {
        logEvent(
            "faq_question_open",
            "faq_category_question" to "$categoryTitle > $title"
        )
    }

    private fun logLinkClicked(categoryTitle: String, questionTitle: String?, url: String) {
        // A null question title logs the category alone, e.g. "Internet" instead of "Internet >
        // Speed".
        val categoryAndQuestion = questionTitle?.let { "$categoryTitle > $it" } ?: categoryTitle

        // Strips every occurrence of the support-site prefix and keeps at most 100 characters of
        // what remains.
        val urlValue = url
            .replace("https://www.support.example/palidziba/lv/palidziba_majai", "")
            .take(100)

        logEvent(
            "faq_link_open",
            "faq_category_question" to categoryAndQuestion,
            "faq_link" to urlValue
        )
    }

    companion object {
        /**
         * Argument key under which the category type string is passed to this fragment.
         */
        const val FAQCategory = "faqCategory"
    }
}
