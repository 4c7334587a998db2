/*
 * Holds one text in separate web and app variants, each defaulting to an empty string.
 */
package lv.gardalix.manslattelecom.data.responses.confirmationpage

data class TranslatedText(
    val textWeb: String? = "",
    val textApp: String? = ""
)
