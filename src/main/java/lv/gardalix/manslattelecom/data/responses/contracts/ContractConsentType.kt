package lv.gardalix.manslattelecom.data.responses.contracts

/**
 * Consent a contract asks for; Gson reads it from the constant's name and leaves an unknown name
 * null. The name is what goes back in the consent update.
 */
enum class ContractConsentType {
    MARKETING
}
