/*
 * Describes a call-to-action with translated title and description, plus separate web and app URIs
 * that default to empty strings.
 */
package lv.gardalix.manslattelecom.data.responses.confirmationpage

data class CTAData(
    val title: TranslatedText? = null,
    val description: TranslatedText? = null,
    val uriWeb: String? = "",
    val uriApp: String? = ""
)
