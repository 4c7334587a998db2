/*
 * Lists five translation groups, each pairing a request path string with fallback file names per
 * language. Every group defines both Language values.
 */
package lv.gardalix.manslattelecom.domain.models.translations

enum class TranslationsGroup(
    val requestPath: String,
    val fallbackFileName: Map<Language, String>,
) {
    Dashboard(
        requestPath = "dashboard",
        fallbackFileName = mapOf(
            Language.Latvian to "translations-dashboard-lv.json",
            Language.English to "translations-dashboard-en.json",
        )
    ),

    MACD(
        requestPath = "macd",
        fallbackFileName = mapOf(
            Language.Latvian to "translations-macd-lv.json",
            Language.English to "translations-macd-en.json",
        )
    ),

    MtetPayments(
        requestPath = "mtet-payments",
        fallbackFileName = mapOf(
            Language.Latvian to "translations-mtet-payments-lv.json",
            Language.English to "translations-mtet-payments-en.json",
        )
    ),

    FAQ(
        requestPath = "frequently-asked-questions",
        fallbackFileName = mapOf(
            Language.Latvian to "translations-frequently-asked-questions-lv.json",
            Language.English to "translations-frequently-asked-questions-en.json",
        )
    ),

    Messaging(
        requestPath = "messaging",
        fallbackFileName = mapOf(
            Language.Latvian to "translations-messaging-lv.json",
            Language.English to "translations-messaging-en.json",
        )
    )
}
