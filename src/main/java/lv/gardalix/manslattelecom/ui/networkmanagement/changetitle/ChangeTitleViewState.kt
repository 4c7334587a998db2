/*
 * Phases the rename screen moves through: setup, saving or syncing, then an outcome.
 */
package lv.gardalix.manslattelecom.ui.networkmanagement.changetitle

enum class ChangeTitleViewState {
    DefaultState,
    InitialData,
    SsidSaving,
    Syncing,
    SsidSaveError,
    SyncError,
    SyncTimeout,
    NoConnection,
    SsidSaved,
    SyncDone
}
