/*
 * Maps each Klix disclaimer title, description, clickable link label and link address to the
 * string key under which its value is looked up.
 */
package lv.gardalix.manslattelecom.ui.payments.model

enum class TetPaymentsTranslationKeys(val key: String) {
    KlixDisclaimerTitle("klix-mobile-disclaimer-title"),
    KlixDisclaimerTermsDescription("klix-mobile-disclaimer-terms-description"),
    KlixDisclaimerPrivacyDescription("klix-mobile-disclaimer-privacy-policy-description"),
    KlixDisclaimerPrivacyClick("klix-mobile-disclaimer-privacy-policy-click"),
    KlixDisclaimerTermsClick("klix-mobile-disclaimer-terms-description-click"),
    KlixDisclaimerPrivacyURL("klix-privacy-policy-link"),
    KlixDisclaimerTermsURL("klix-terms-link"),
}
