/*
 * Builds a customer's display name: business customers get companyName as it is, and other
 * customers get first name and surname joined by a space. Each word split on spaces, then on
 * hyphens, is lowercased and capitalized in the default locale, so "ANNA-MARIA ozola" becomes
 * "Anna-maria", then "Anna-Maria Ozola".
 */
package lv.gardalix.manslattelecom.extension

import java.util.Locale

import lv.gardalix.manslattelecom.model.common.Customer

val Customer.username: String
    get() {
        return if (isBusinessType())
            companyName
        else {
            // Null or blank parts become empty strings, so a missing first name still leaves a
            // leading space before the surname.
            val name = if (name.isNullOrBlank()) "" else name
            val lastName = if (surname.isNullOrBlank()) "" else surname
            "${name.lowercase(Locale.getDefault())
                .split(" ")
                .joinToString(" ") { word ->
                    word.capitalize(
                        Locale.getDefault()
                    )
                }
                .split("-")
                .joinToString("-") { word ->
                    word.capitalize(Locale.getDefault())
                }} ${lastName.lowercase(Locale.getDefault())
                .split(" ")
                .joinToString(" ") { word ->
                    word.capitalize(
                        Locale.getDefault()
                    )
                }
                .split("-")
                .joinToString("-") { word ->
                    word.capitalize(Locale.getDefault())
                }}"
        }
    }
