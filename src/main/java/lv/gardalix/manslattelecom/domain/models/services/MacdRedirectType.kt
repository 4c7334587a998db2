/*
 * Four plain enum constants, with no serialization annotation and no extra fields.
 */
package lv.gardalix.manslattelecom.domain.models.services

enum class MacdRedirectType {
    Success, Error, Cancel, Bill
}
