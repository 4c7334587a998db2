/*
 * Names five contract list kinds, with separate electricity variants for approved and inactive.
 */
package lv.gardalix.manslattelecom.ui.contract

enum class ParameterListType {
    Unapproved,
    Approved,
    ApprovedElectricity,
    Inactive,
    InactiveElectricity
}
