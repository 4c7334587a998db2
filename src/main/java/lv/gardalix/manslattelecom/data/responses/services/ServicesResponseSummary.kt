/*
 * Pairs a plain-text name with a charge that may be null.
 */
package lv.gardalix.manslattelecom.data.responses.services

data class ServicesResponseSummary(
    val name: String,
    val charge: Int?
)
