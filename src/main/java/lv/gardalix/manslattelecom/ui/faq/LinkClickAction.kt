package lv.gardalix.manslattelecom.ui.faq

import lv.gardalix.manslattelecom.domain.models.faq.FAQLinkModel
import lv.gardalix.manslattelecom.domain.models.faq.FAQQuestionModel

/**
 * Click action for a link shown under an FAQ question.
 *
 * Logs the click with the question title and link URL, then passes the URL on to the click handler.
 */
internal class LinkClickAction(
    private val logLinkClicked: (questionTitle: String, linkUrl: String) -> Unit,
    private val question: FAQQuestionModel,
    private val link: FAQLinkModel,
    private val onLinkClick: (link: String) -> Unit
) : () -> Unit {
    /**
     * Lets this object serve directly as a () -> Unit click callback.
     */
    override fun invoke() = openLink()

    fun openLink() {
        // Logging runs before the handler, so the click is recorded even if opening the link
        // throws.
        logLinkClicked(question.title, link.url)
        onLinkClick(link.url)
    }
}
