/*
 * Four section kinds, each with an order value from 1 (TV) to 4 (INTERNET).
 */
package lv.gardalix.manslattelecom.ui.services.model

enum class SectionType(val order: Int) {
    TV(1),
    EXTRA(2),
    ELECTRICITY(3),
    INTERNET(4)
}
