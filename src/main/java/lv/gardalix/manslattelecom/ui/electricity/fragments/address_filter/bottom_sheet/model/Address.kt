/*
 * Holds an address's display title and the id used as its key.
 */
package lv.gardalix.manslattelecom.ui.electricity.fragments.address_filter.bottom_sheet.model

data class Address(
    val title: String,
    val id: String
)
