/*
 * Names three payable kinds: bill, advance document and credit.
 */
package lv.gardalix.manslattelecom.data.responses.bills

enum class PayableType {
    BILL,
    ADVANCE_DOCUMENT,
    CREDIT
}
