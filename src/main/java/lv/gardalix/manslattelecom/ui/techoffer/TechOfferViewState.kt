/*
 * Steps of the tech offer screen that TechOfferViewModel switches between.
 */
package lv.gardalix.manslattelecom.ui.techoffer

enum class TechOfferViewState {
    DefaultState,
    InitialData,
    CreditLimit,
    Gift;
}
