/*
 * Lists the four states that TetStoreWorkingHour.openStatus chooses between.
 */
package lv.gardalix.manslattelecom.ui.tetstores.models

enum class StoreOpenStatus {
    Open,
    Close,
    SoonWillOpen,
    SoonWillClose,
}
