/*
 * Kinds of rows that the bill list can show.
 */
package lv.gardalix.manslattelecom.ui.bill.model

enum class Type {
    BILL,
    ADVANCE_DOCUMENT,
    CREDIT
}
