/*
 * Renders ConfirmationPageView for a model with a title, subtitle and three steps, plus an address
 * given to ConfirmationPageViewModel. It checks that titles, the address and the step texts
 * appear, and that the single Hide button calls the close lambda.
 */
package lv.gardalix.manslattelecom.ui.confirmationpage

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageModel
import lv.gardalix.manslattelecom.domain.models.confirmationpage.ConfirmationPageStep
import lv.gardalix.manslattelecom.ui.confirmationpage.view.ConfirmationPageView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfirmationPageTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTitleAndStepsAndHideCloses() {
        // The middle step is built without text, so only "Signed" and "Visit" can be looked up as
        // step labels.
        val model = ConfirmationPageModel(
            "Thank you", "Contract approved",
            listOf(ConfirmationPageStep(true, "Signed"), ConfirmationPageStep(false), ConfirmationPageStep(false, "Visit"))
        )
        var closed = false
        // The trailing lambda is the close callback; it only flips a local flag the test reads
        // afterwards.
        compose.setContent { ConfirmationPageView(ConfirmationPageViewModel(model, "Street 1")) { closed = true } }

        compose.onNodeWithText("Thank you").assertExists()
        compose.onNodeWithText("Street 1").assertExists()
        compose.onNodeWithText("Signed").assertExists()
        compose.onNodeWithText("Visit").assertExists()
        // Exactly one Hide node, so the click that follows is unambiguous.
        compose.onAllNodesWithText("Hide").assertCountEquals(1)
        compose.onNodeWithText("Hide").performClick()
        assertTrue(closed)
    }
}
