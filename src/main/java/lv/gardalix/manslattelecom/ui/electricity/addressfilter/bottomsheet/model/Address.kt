/*
 * Value for one address row: its shown title and its identifier.
 */
package lv.gardalix.manslattelecom.ui.electricity.addressfilter.bottomsheet.model

data class Address(
    val title: String,
    val id: String
)
