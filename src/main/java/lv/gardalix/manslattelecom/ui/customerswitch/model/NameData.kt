/*
 * Builds display text from a name and surname, swapping in fixed defaults for blank parts so that
 * username and initials are never empty.
 */
package lv.gardalix.manslattelecom.ui.customerswitch.model

import lv.gardalix.manslattelecom.domain.models.user.UserModel

data class NameData(val name: String, val surname: String) {

    private val namePart = if(name.trim().isBlank()) DefaultName else name
    private val surnamePart = if(surname.trim().isBlank()) DefaultSurname else surname

    val username = "$namePart $surnamePart"
    /**
     * Takes the first character of each part, so "Anna" and "Ozola" give "AO". A blank part yields
     * its default's first letter.
     */
    val initials = "${namePart.first()}${surnamePart.first()}"

    companion object {
        private const val DefaultName = "Vārds"
        private const val DefaultSurname = "Uzvārds"

        fun from(user: UserModel) = NameData(user.name, user.surname)
    }
}
