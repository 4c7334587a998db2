/*
 * Hosts the FAQ Compose screen in a tab fragment and turns its callbacks into navigation,
 * deep-link handling, in-app browser links and analytics events. The view model is built lazily
 * from the injected factory, so it cannot be read before injection. Each log helper sends one
 * event under the shared "faq_category_question" parameter.
 */
package lv.gardalix.manslattelecom.ui.faq

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.base.fragment.ComposeTabFragment
import lv.gardalix.manslattelecom.ui.mainactivity.MainActivity

class FAQFragment : ComposeTabFragment() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FAQViewModel::class.java) }

    @Composable
    override fun Content() {
        FAQ(
            viewModel = viewModel,
            onOpenDetails = ::navigateToDetails,
            onNavigationClick = ::navigateToDestination,
            onLinkClick = ::openUrl,
            logDetailsOpened = ::logDetailsOpened,
            logQuestionExpanded = ::logQuestionExpanded,
            logLinkClicked = ::logLinkClicked
        )
    }

    override fun getFragmentName(): Int = R.string.title_faq

    private fun navigateToDetails(categoryType: String) {
        val bundle = bundleOf("faqCategory" to categoryType)
        navigate(R.id.faqDetailsFragment, bundle)
    }

    private fun navigateToDestination(destination: String) {
        // The cast requires the host to be MainActivity, and any other host throws
        // ClassCastException.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.processDeepLinkDestination(destination, withDelay = false)
    }

    private fun openUrl(url: String) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.openUrlInChromeTabs(url)
    }

    private fun logDetailsOpened(categoryTitle: String) {
        logEvent("faq_category_open", "faq_category_question" to categoryTitle)
    }

    private fun logQuestionExpanded(questionTitle: String) {
        // Question titles get a fixed section prefix, so they are told apart from category titles
        // in the same parameter.
        logEvent("faq_question_open", "faq_category_question" to "Šobrīd aktuāli > $questionTitle")
    }

    private fun logLinkClicked(questionTitle: String?, url: String) {
        // A null title is logged as "N/A". Otherwise it gets the same prefix as an expanded
        // question.
        val question = questionTitle?.let {
            "Šobrīd aktuāli > $questionTitle"
        } ?: "N/A"
        // Logged link is shortened to its path below the help section base URL
        val link = url.replace("https://www.telco.example/palidziba/lv/palidziba_majai", "").take(100)
        logEvent("faq_link_open", "faq_category_question" to question, "faq_link" to link)
    }
}
