/*
 * Lists the three contract header states, in ordinal order Unapproved, Approved, Inactive.
 */
package lv.gardalix.manslattelecom.ui.contract

enum class ContractHeaderType {
    Unapproved, Approved, Inactive
}
