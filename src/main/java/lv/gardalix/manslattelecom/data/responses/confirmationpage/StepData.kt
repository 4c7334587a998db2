/*
 * One stepper entry; active has no default, so every caller must pass it.
 */
package lv.gardalix.manslattelecom.data.responses.confirmationpage

data class StepData(
    val active: Boolean,
    val title: TranslatedText? = null,
    val description: TranslatedText? = null
)
