/*
 * Builds a display username and two-letter initials from a name and surname, putting fixed
 * placeholder text in place of a part that is blank.
 */
package lv.gardalix.manslattelecom.ui.client_switch.model

import lv.gardalix.manslattelecom.model.common.User

class NameData(
    name: String,
    surname: String
) {

    companion object {
        fun from(user: User) =
            NameData(user.name, user.surname)

    }

    private val DEFAULT_NAME = "Vārds"
    private val DEFAULT_SURNAME = "Uzvārds"

    private var namePart: String = when {
        name.trim().isBlank() -> DEFAULT_NAME
        else -> name
    }

    private var surnamePart: String = when {
        surname.trim().isBlank() -> DEFAULT_SURNAME
        else -> surname
    }

    var username = "$namePart $surnamePart"
    /**
     * The blank check means neither part is ever empty, so first() cannot throw here.
     */
    val initials = "${namePart.first()}${surnamePart.first()}"

}
