/*
 * Builds a display name for a customer: business customers get companyName, which may be null, and
 * others get a title-cased "first last" string.
 */
package lv.gardalix.manslattelecom.extensions

import java.util.Locale

import lv.gardalix.manslattelecom.domain.models.user.CustomerModel

/**
 * Returns the company name for business customers, otherwise the first and last name
 * with every space- and hyphen-separated part capitalized.
 */
fun CustomerModel.getUsername(): String? {
    return if (isBusinessType) companyName
    else {
        val locale = Locale.getDefault()
        // A blank name becomes an empty string, and a null name stays null until the final
        // template prints it as empty.
        val firstName = name?.run {
            if (isBlank()) "" else this
        }
        val lastName = surname?.run {
            if (isBlank()) "" else this
        }

        // Lowercases, then capitalizes each space-separated part and then each hyphen-separated
        // part: "ANNA-MARIA" becomes "Anna-Maria".
        val firstNameFirstLetterUpperCaseIfHyphen = firstName?.lowercase(locale)
                ?.split(" ")?.joinToString(" ") { it.capitalize(locale) }
                ?.split("-")?.joinToString("-") { it.capitalize(locale) }
        // The template always keeps the middle space, so two missing names give " ".
        val lastNameFirstLetterUpperCaseIfHyphen = lastName?.lowercase(locale)
                ?.split(" ")?.joinToString(" ") { it.capitalize(locale) }
                ?.split("-")?.joinToString("-") { it.capitalize(locale) }
        "${firstNameFirstLetterUpperCaseIfHyphen ?: ""} ${lastNameFirstLetterUpperCaseIfHyphen ?: ""}"
    }
}
